/*
 * Robolectric tests for the main screen and FittingAct. A fake media provider is registered under
 * MediaStore.AUTHORITY before main is built. The tests then press the buttons or the back key and
 * check which intents start and what extras they carry. The provider's static fields link each
 * test with the provider: picturePath decides what a query returns, and scannedPath records the
 * argument of the last call. The final test writes a real PNG and checks that FittingAct decodes
 * it.
 */
package com.ibm.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import net.youmi.android.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** The device's media provider: it scans files and answers the DATA column of a picture. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Becomes the single row of every query; null gives an empty cursor. As a static field it
		 * keeps its value across tests until it is reassigned.
		 */
		static String picturePath;
		/**
		 * The camera test expects this to hold the camera.jpg path right after the button is
		 * pressed.
		 */
		static String scannedPath;

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			scannedPath = arg;
			Bundle out = new Bundle();
			// Every call gets the same content uri under EXTRA_STREAM, whatever method is named.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/9"));
			return out;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// The columns come from the caller's projection, and addRow needs one value per
			// column, so the one-value row fits a single-column projection such as DATA.
			MatrixCursor cursor = new MatrixCursor(projection);
			if (picturePath != null) {
				cursor.addRow(new Object[] {picturePath});
			}
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	private main activity;

	@Before
	public void start() {
		// Registered before main is built, so resolver calls main makes under MediaStore.AUTHORITY
		// reach MediaProvider.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		// setup() takes main through create, start and resume, so views and listeners exist before
		// any test runs.
		activity = Robolectric.buildActivity(main.class).setup().get();
	}

	@Test
	public void startShowsTheThreeButtonsAndTheAd() {
		assertTrue(activity.findViewById(R.id.imglibrary).isShown());
		assertTrue(activity.findViewById(R.id.imgcamera).isShown());
		assertTrue(activity.findViewById(R.id.imgvip).isShown());
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The ad banner must be the last child of the content frame, added after the layout.
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void galleryOpensFittingWithThePickedPicturesPath() {
		MediaProvider.picturePath = "/sdcard/DCIM/hair.jpg";
		activity.findViewById(R.id.imglibrary).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		// Main resolves the returned content uri through the provider query and opens FittingAct
		// with the resolved file path.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent fitting = shadowOf(activity).getNextStartedActivity();
		assertEquals(FittingAct.class.getName(), fitting.getComponent().getClassName());
		assertEquals("/sdcard/DCIM/hair.jpg", fitting.getStringExtra("picpath"));

		shadowOf(activity).clearNextStartedActivities();
		MediaProvider.picturePath = null;
		// With picturePath null the cursor is empty, and main must then start nothing.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/8")));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void cameraOpensFittingWithCameraJpgUnlessCancelled() {
		activity.findViewById(R.id.imgcamera).performClick();
		Intent camera = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		String path = new File(Environment.getExternalStorageDirectory(), "camera.jpg").getAbsolutePath();
		// main must hand this path to the provider's call before the camera result arrives.
		assertEquals(path, MediaProvider.scannedPath);

		// A cancelled capture opens nothing.
		shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The OK result carries no data, so the picpath must come from the path main chose when it
		// launched the camera.
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		Intent fitting = shadowOf(activity).getNextStartedActivity();
		assertEquals(FittingAct.class.getName(), fitting.getComponent().getClassName());
		assertEquals(path, fitting.getStringExtra("picpath"));
	}

	@Test
	public void vipButtonOpensVipManager() {
		activity.findViewById(R.id.imgvip).performClick();
		assertEquals(VipManager.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		// A full back press, down then up, brings up the dialog titled 退出.
		activity.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs work posted to the main looper, so any finish triggered by the click has taken
		// effect before the check.
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(back);
		// The positive button must finish main with RESULT_OK.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void fittingShowsThePictureAtPicpath() throws Exception {
		File picture = new File(activity.getCacheDir(), "hair.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			// A 30 by 20 bitmap written as PNG, so the size checked below proves the file at
			// picpath was decoded.
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		FittingAct fitting = Robolectric.buildActivity(FittingAct.class,
				new Intent().putExtra("picpath", picture.getAbsolutePath())).setup().get();
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) fitting.findViewById(R.id.image_view)).getDrawable();
		assertNotNull(shown);
		assertEquals(30, shown.getBitmap().getWidth());
		assertEquals(20, shown.getBitmap().getHeight());
	}
}

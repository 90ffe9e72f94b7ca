/*
 * Shows the app's main screen. Three image buttons let the user pick a picture from the gallery,
 * take one with the camera into camera.jpg on external storage, or open VipManager, and an ad view
 * is added along the bottom. onActivityResult turns gallery and camera results into a file path
 * and passes it to FittingAct under the extra picpath. The camera request and the result handler
 * use the same camera.jpg path, so both must change together. The back key asks for confirmation
 * before the activity finishes.
 */
package com.ibm.gui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class main extends Activity {
	
	protected float oldX;
	protected float oldY;
	protected int curState;
	protected float oldAngle;
	protected double oldDelta;
	protected int curSwitcherIdx=0;
	protected int totalHair=32;
	private ImageView btnlibrary;
	private ImageView btncamera;
	private ImageView btnvip;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
        setContentView(R.layout.main);
        AdView adView = new AdView(this);
        // The banner spans the full width at its own content height and is anchored bottom-right;
        // addContentView lays it over the inflated layout rather than replacing it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
        		LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        addContentView(adView, layoutParams);
        btnlibrary = (ImageView) findViewById(R.id.imglibrary);
        btncamera = (ImageView) findViewById(R.id.imgcamera);
        btnvip = (ImageView) findViewById(R.id.imgvip);
        btnlibrary.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, "选择图片"),1);
			}
		});
        btncamera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The camera writes its picture to camera.jpg in the external storage root,
				// replacing any earlier shot; onActivityResult rebuilds this same path for request
				// code 0.
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra("outputFormat", "jpg");
				intent.putExtra(MediaStore.EXTRA_OUTPUT, 
						Uri.fromFile(new File(Environment.getExternalStorageDirectory(),"camera.jpg")));
				intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
				startActivityForResult(intent, 0);
			}
		});
        btnvip.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intentvip = new Intent(main.this, VipManager.class);
				startActivity(intentvip);
			}
		});
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than a cancel is handled as a picture. Request code 1 comes from the
		// gallery chooser and request code 0 from the camera. A picked picture without a file path
		// opens nothing.
		if(resultCode!=RESULT_CANCELED){
			String path;
			// A gallery result whose Intent carries no Uri also takes the else branch and uses
			// camera.jpg, whatever that file then holds.
			if(requestCode==1&&data.getData()!=null)
			{
				path = getPath(data.getData());
			}
			else 
				path = new File(Environment.getExternalStorageDirectory(), "camera.jpg").getAbsolutePath();
			if (path == null) return;
			Intent intent = new Intent(this, FittingAct.class);
			intent.putExtra("picpath", path);
			startActivity(intent);
		}
	}
	/**
	 * Resolves a content Uri to a file path through the MediaStore DATA column, reading only the
	 * first row. Returns null when the provider gives no cursor, no row or no DATA column.
	 */
	public String getPath(Uri uri){
		String[] projection = {MediaStore.Images.Media.DATA};
		// managedQuery leaves the cursor to the activity to manage, so this method does not close
		// it.
		Cursor cursor = managedQuery(uri, projection, null,null,null);
		if (cursor == null) return null;
		int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		if (column_index < 0 || !cursor.moveToFirst()) return null;
		return cursor.getString(column_index);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the first down event opens the dialog; the repeats sent while the key is held are
    	// ignored.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {    		
    		new AlertDialog.Builder(this).setTitle("退出")
    		.setMessage("确定退出本软件吗?")
    		.setIcon(R.drawable.quit)
    		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
    			
    			@Override
    			public void onClick(DialogInterface dialog, int whichButton) {
    				// Confirming sets RESULT_OK for a caller that started this activity for a
    				// result and then closes it; the cancel button only dismisses the dialog.
    				main.this.setResult(Activity.RESULT_OK);
    				main.this.finish();
    			}
    		})
    		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
    			
    			@Override
    			public void onClick(DialogInterface dialog, int whichButton) {
    				
    			}
    		})
    		.show();
    	}
    	return false;
    }
    
}

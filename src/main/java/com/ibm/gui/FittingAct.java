/*
 * Shows the picture whose file path arrives in the intent's "picpath" extra, decoding it into the
 * image view at creation.
 */
package com.ibm.gui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * 试戴页面：显示main传过来的图片（picpath）
 */
public class FittingAct extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fittinglayout);
		String picpath = getIntent().getStringExtra("picpath");// 图片路径
		ImageView imageView = (ImageView) findViewById(R.id.image_view);
		// decodeFile returns null for an unreadable path, leaving the view empty.
		imageView.setImageBitmap(BitmapFactory.decodeFile(picpath));
	}
}

/*
 * Shows an about screen full-screen, without a title bar and locked to portrait. It loads a
 * handwriting font from the app's assets and applies it to the three text views of the about
 * layout.
 */
package com.k2.games.bubblesadvanced;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class About extends Activity {

	private Typeface mTypeface;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle saveInstanceState) {
		Window win = getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(saveInstanceState);
		setContentView(R.layout.about);

		mTypeface = Typeface.createFromAsset(getAssets(),
				"font/Myawesmeated_handwriting.ttf");

		TextView tv_about_developers = (TextView) findViewById(R.id.tv_about_developers);
		tv_about_developers.setTypeface(mTypeface);
		TextView tv_about_about = (TextView) findViewById(R.id.tv_about_about);
		tv_about_about.setTypeface(mTypeface);
		TextView tv_about_copyrights = (TextView) findViewById(R.id.tv_about_copyrights);
		tv_about_copyrights.setTypeface(mTypeface);
	}
}

/*
 * Shows the help screen from its layout and applies a handwriting font from the app's assets to
 * its three text views. It handles no input of its own, so the back key closes it through the
 * default behaviour.
 */
package com.k2.games.bubblesadvanced;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class HelpActivity extends Activity {
	
	private Context mContext;
	private Typeface mTypeface;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		mContext = this;
		mTypeface = Typeface.createFromAsset(getAssets(),
				"font/Myawesmeated_handwriting.ttf");

		TextView tv_help_black = (TextView) findViewById(R.id.tv_help_black);
		tv_help_black.setTypeface(mTypeface);
		TextView tv_help_blue = (TextView) findViewById(R.id.tv_help_blue);
		tv_help_blue.setTypeface(mTypeface);
		TextView tv_help_white = (TextView) findViewById(R.id.tv_help_white);
		tv_help_white.setTypeface(mTypeface);
	}
}

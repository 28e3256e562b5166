/*
 * Main menu activity: it wires six menu rows and the logo image to one click handler, opens the
 * game, settings, results, about and help screens, and decides whether Resume may be used. The
 * static flag bBack is loaded from the BackFile preferences in onCreate and saved back in onPause,
 * so it survives activity and process restarts, and other classes read and clear it. onResume and
 * the Resume click run the same test: the selected game type in the default preferences must equal
 * the type stored in the GameType preferences, and bBack must be set. The handwriting typeface
 * loaded here is kept in a static field so other classes can draw with it.
 */
package com.k2.games.bubblesadvanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.k2.games.bubblesadvanced.common.ScreenSize;
import com.tjeannin.apprate.AppRate;

public class StartScreen extends Activity implements View.OnClickListener {
	public ImageButton ibtn_start_popupmenu, ibtn_start_popupk2menu;
	private Context mContext;

	/**
	 * Assigned in onCreate; StyleOfPaint reads it when it builds the score paint.
	 */
	public static Typeface mTypeface;
	/**
	 * True while an interrupted game can be resumed; Play here and Timer.GameOver clear it, and it
	 * is stored under the key bBack.
	 */
	public static boolean bBack = false;
	public static boolean bUndoScreen = false;
	public static int screenStartWidth;
	public static int screenStartHeight;
	public static int screenStartHeightNoTitle;
	
	private LinearLayout ll_start_resume;
	private LinearLayout ll_start_resume_in;
	private Resources mRes;

	public static final String BACKFILE = "BackFile";
	final String FILENAME = "statistic";

	@Override
	public void onCreate(Bundle saveInstanceState) {
		ScreenSize common = new ScreenSize(this);
		common.getScreenSize();

		// The flag is read here, before the layout is built, so onResume, which runs after
		// onCreate, already sees the stored value.
		SharedPreferences settings = getSharedPreferences(BACKFILE, MODE_PRIVATE);
		bBack = settings.getBoolean("bBack", false);

		super.onCreate(saveInstanceState);
		setContentView(R.layout.start_new);
		// The rating prompt waits until the app has been launched 15 times.
		AppRate appRate = new AppRate(this).setMinLaunchesUntilPrompt(15);
		appRate.init();
		
		mRes = getResources();
		mContext = this;

		mTypeface = Typeface.createFromAsset(getAssets(),
				"font/Myawesmeated_handwriting.ttf");

		LinearLayout ll_start_play = (LinearLayout) findViewById(R.id.ll_start_play);
		ll_start_play.setOnClickListener(this);

		ll_start_resume = (LinearLayout) findViewById(R.id.ll_start_resume);
		ll_start_resume.setOnClickListener(this);
		ll_start_resume_in = (LinearLayout) findViewById(R.id.ll_start_resume_in);

		LinearLayout ll_start_settings = (LinearLayout) findViewById(R.id.ll_start_settings);
		ll_start_settings.setOnClickListener(this);

		LinearLayout ll_start_results = (LinearLayout) findViewById(R.id.ll_start_results);
		ll_start_results.setOnClickListener(this);

		LinearLayout ll_start_info = (LinearLayout) findViewById(R.id.ll_start_info);
		ll_start_info.setOnClickListener(this);

		LinearLayout ll_start_help = (LinearLayout) findViewById(R.id.ll_start_help);
		ll_start_help.setOnClickListener(this);

		ImageView img_start = (ImageView) findViewById(R.id.img_start);
		img_start.setOnClickListener(this);

		TextView tv_start_play = (TextView) findViewById(R.id.tv_start_play);
		tv_start_play.setTypeface(mTypeface);

		TextView tv_start_resume = (TextView) findViewById(R.id.tv_start_resume);
		tv_start_resume.setTypeface(mTypeface);

		TextView tv_start_settings = (TextView) findViewById(R.id.tv_start_settings);
		tv_start_settings.setTypeface(mTypeface);

		TextView tv_start_results = (TextView) findViewById(R.id.tv_start_results);
		tv_start_results.setTypeface(mTypeface);

		TextView tv_start_info = (TextView) findViewById(R.id.tv_start_info);
		tv_start_info.setTypeface(mTypeface);

		TextView tv_start_help = (TextView) findViewById(R.id.tv_start_help);
		tv_start_help.setTypeface(mTypeface);		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event finishes the menu; repeats from a held key go to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		// commit writes synchronously, so the flag is stored before the activity can be killed.
		SharedPreferences settings = getSharedPreferences(BACKFILE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("bBack", bBack);
		editor.commit();

		super.onPause();
	}

	@Override
	public void onResume() {
		if (ll_start_resume_in.equals(null)) {
			ll_start_resume_in = (LinearLayout) findViewById(R.id.ll_start_resume_in);
		}		

		String strGamePreference = null;
		// Passing true applies the XML defaults again even if they were applied before, so
		// listGameType has a value on first run.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		strGamePreference = preferences.getString("listGameType", "");

		String gametype_get = "";
		SharedPreferences gametype = getSharedPreferences("GameType", MODE_PRIVATE);
		gametype_get = gametype.getString("gametype", "");

		// Resume is only available for an interrupted game of the selected type
		if ((!strGamePreference.equals(gametype_get))| !bBack ) 
		{
			ll_start_resume_in.setEnabled(false);
			ll_start_resume_in.setBackgroundDrawable(mRes.getDrawable(R.drawable.shape_btn_in_off));
		} else {
			ll_start_resume_in.setEnabled(true);
			ll_start_resume_in.setBackgroundDrawable(mRes.getDrawable(R.drawable.shape_btn_in));
		}

		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_start_play:

			// A fresh game drops the resumable state, so Resume shows as disabled on return.
			bBack = false;
			mContext.startActivity(new Intent(mContext, GameScreen.class));
			break;

		case R.id.ll_start_resume:

			String strGamePreferenceResume = null;
			PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
			SharedPreferences preferencesResume = PreferenceManager
					.getDefaultSharedPreferences(this);
			strGamePreferenceResume = preferencesResume.getString(
					"listGameType", "");

			String gametypeResume = "";
			SharedPreferences FILEResume = mContext.getSharedPreferences(
					"GameType", MODE_PRIVATE);
			gametypeResume = FILEResume.getString("gametype", "");

			// resume only if the saved game type matches the selected one
			if (strGamePreferenceResume.equals(gametypeResume) & bBack) {
				bUndoScreen = false;
				mContext.startActivity(new Intent(mContext, GameScreen.class));
			}
			break;

		case R.id.ll_start_settings:
			mContext.startActivity(new Intent(mContext, GamePreferences.class));
			break;

		case R.id.ll_start_results:
			mContext.startActivity(new Intent(mContext, Statistic.class));
			break;

		case R.id.ll_start_info:
			mContext.startActivity(new Intent(mContext, About.class));
			break;

		case R.id.ll_start_help:
			mContext.startActivity(new Intent(mContext, HelpActivity.class));
			break;
		case R.id.img_start:
			// Clears AppRate's stored state, then starts a new instance without the 15-launch
			// minimum set in onCreate.
			AppRate.reset(this);
			AppRate appRate = new AppRate(this);
			appRate.init();
			break;
		}
	}
}

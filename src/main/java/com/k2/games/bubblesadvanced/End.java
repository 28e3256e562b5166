/*
 * Shows statistics for the game type in the static GameScreen.gGameType. The last score, high
 * score, average score and games played come from Saver, and the maximum balls and points come
 * from Temper. Every label and value uses a handwriting font from the assets. Once the values are
 * on screen, the Temper store is cleared. Restart opens GameScreen, and the main-menu entry or the
 * back key opens StartScreen; each path finishes this activity.
 */
package com.k2.games.bubblesadvanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.k2.games.bubblesadvanced.enums.GameF;

public class End extends Activity implements View.OnClickListener {

	private Context mContext;
	private Typeface mTypeface;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.end);

		// The activity is kept as the context for both stores and for the intents started in
		// onClick.
		mContext = this;
		mTypeface = Typeface.createFromAsset(getAssets(),
				"font/Myawesmeated_handwriting.ttf");

		LinearLayout ll_end_restart = (LinearLayout) findViewById(R.id.ll_end_restart);
		ll_end_restart.setOnClickListener(this);
		LinearLayout ll_end_main_menu = (LinearLayout) findViewById(R.id.ll_end_main_menu);
		ll_end_main_menu.setOnClickListener(this);

		// Both stores are read with the current game type and a GameF constant name as the key, so
		// gGameType decides whose statistics appear.
		Saver IO = new Saver(mContext);
		Temper IOt = new Temper(mContext);
		
		TextView tv_end_lastgamescore = (TextView) findViewById(R.id.tv_end_lastgamescore);
		tv_end_lastgamescore.setTypeface(mTypeface);
		TextView tv_end_highscore = (TextView) findViewById(R.id.tv_end_highscore);
		tv_end_highscore.setTypeface(mTypeface);
		TextView tv_end_averagescore = (TextView) findViewById(R.id.tv_end_averagescore);
		tv_end_averagescore.setTypeface(mTypeface);
		TextView tv_end_gamesplayed = (TextView) findViewById(R.id.tv_end_gamesplayed);
		tv_end_gamesplayed.setTypeface(mTypeface);
		TextView tv_end_maxballs = (TextView) findViewById(R.id.tv_end_maxballs);
		tv_end_maxballs.setTypeface(mTypeface);
		TextView tv_end_maxpoints = (TextView) findViewById(R.id.tv_end_maxpoints);
		tv_end_maxpoints.setTypeface(mTypeface);
		

		TextView LastGameScore = (TextView) findViewById(R.id.lastscore);
		LastGameScore.setTypeface(mTypeface);
		// Each load returns an int, and Integer.toString turns it into the text of its view.
		LastGameScore.setText(Integer.toString(IO.load(GameScreen.gGameType, GameF.TOTALSCORE.name())));
		
		TextView HighScore = (TextView) findViewById(R.id.highscore);
		HighScore.setTypeface(mTypeface);
		HighScore.setText(Integer.toString(IO.load(GameScreen.gGameType, GameF.HIGHSCORE.name())));
		
		TextView AverageScore = (TextView) findViewById(R.id.averagescore);
		AverageScore.setTypeface(mTypeface);
		AverageScore.setText(Integer.toString(IO.load(GameScreen.gGameType, GameF.AVERAGESCORE.name())));
		
		TextView GamesPlayed = (TextView) findViewById(R.id.gamesplayed);
		GamesPlayed.setTypeface(mTypeface);
		Log.v("GameScreen.gGameType end",GameScreen.gGameType);
		GamesPlayed.setText(Integer.toString(IO.load(GameScreen.gGameType, GameF.TOTALGAMES.name())));
		
		TextView maxballs = (TextView) findViewById(R.id.maxballs);
		maxballs.setTypeface(mTypeface);
		maxballs.setText(Integer.toString(IOt.load(GameScreen.gGameType, GameF.MAXBALLS.name())));
		
		TextView maxpoints = (TextView) findViewById(R.id.maxpoints);
		maxpoints.setTypeface(mTypeface);
		// This is the last read from Temper. The clear at the end of onCreate must stay after it,
		// or both max fields would show the values of an already cleared store.
		maxpoints.setText(Integer.toString(IOt.load(GameScreen.gGameType, GameF.MAXPOINTS.name())));

		TextView tv_end_restart = (TextView) findViewById(R.id.tv_end_restart);
		tv_end_restart.setTypeface(mTypeface);
		TextView tv_end_main_menu = (TextView) findViewById(R.id.tv_end_main_menu);
		tv_end_main_menu.setTypeface(mTypeface);
		//Clear all temp values at Temp file!!! for max balls and max Points
		IOt.clear();
	}

	/*
	 * Handles the device's back button press
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, since a repeat count of 0 excludes held-key
		// repeats. It opens StartScreen, finishes this screen and returns false. Other keys and
		// repeats go to the default handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent(this, StartScreen.class);
			startActivity(intent);
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// Both clickable layouts share this listener and are told apart by view id. Each branch
		// starts its target activity and then finishes End, so it does not stay on the back stack.
		// Any other id falls through and does nothing.
		switch (v.getId()) {
		case R.id.ll_end_restart:
			Intent intent_new = new Intent(mContext, GameScreen.class);
			mContext.startActivity(intent_new);
			finish();
			break;
		case R.id.ll_end_main_menu:
			Intent intent_menu = new Intent(mContext, StartScreen.class);
			mContext.startActivity(intent_menu);
			finish();
			break;
		
		}
	}
	
	private void sendMail() {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "To Dev Team");
		intent.putExtra(Intent.EXTRA_TITLE, "From Bubbles Classic");
		intent.putExtra(Intent.EXTRA_EMAIL, "support@mail.example");
		mContext.startActivity(intent);
	}
}

/*
 * Results screen that shows statistics read through Saver. For the TIMER and PEARL game types it
 * shows high score, average score, games played, maximum balls and maximum points. Each value is
 * loaded by a pair of game-type name and field name and converted to text. Every label and value
 * uses the handwriting typeface. The reset row clears the statistics through Saver and starts this
 * activity again so the zeroed values are read; because onPause calls finish, the old instance
 * closes once the new one covers it.
 */
package com.k2.games.bubblesadvanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.k2.games.bubblesadvanced.enums.GameF;
import com.k2.games.bubblesadvanced.enums.GameT;

public class Statistic extends Activity implements View.OnClickListener {
	private Context mContext;
	private Typeface mTypeface;

	@Override
	public void onCreate(Bundle saveInstanceState) {
		// Full-screen flags are set before super.onCreate and setContentView, so the window is
		// created without a status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(saveInstanceState);
		setContentView(R.layout.statistic);

		mContext = this;

		mTypeface = Typeface.createFromAsset(getAssets(),
				"font/Myawesmeated_handwriting.ttf");

		LinearLayout ll_statistic_reset = (LinearLayout) findViewById(R.id.ll_statistic_reset);
		ll_statistic_reset.setOnClickListener(this);

		// One Saver serves every load below; each call takes enum names as strings, e.g.
		// GameT.TIMER.name() with GameF.HIGHSCORE.name().
		Saver IO = new Saver(getBaseContext());

		TextView tv_statistic_reset = (TextView) findViewById(R.id.tv_statistic_reset);
		tv_statistic_reset.setTypeface(mTypeface);

		// Timer
		TextView timer_highscore = (TextView) findViewById(R.id.timer_highscore);
		timer_highscore.setTypeface(mTypeface);
		TextView timer_averagescore = (TextView) findViewById(R.id.timer_averagescore);
		timer_averagescore.setTypeface(mTypeface);
		TextView timer_gamesplayed = (TextView) findViewById(R.id.timer_gamesplayed);
		timer_gamesplayed.setTypeface(mTypeface);

		TextView timer_maxballs = (TextView) findViewById(R.id.timer_maxballs);
		timer_maxballs.setTypeface(mTypeface);

		TextView timer_maxpoints = (TextView) findViewById(R.id.timer_maxpoints);
		timer_maxpoints.setTypeface(mTypeface);

		// Each value is shown as a plain integer, the average included, since load returns an int.
		timer_highscore.setText(Integer.toString(IO.load(GameT.TIMER.name(),
				GameF.HIGHSCORE.name())));
		timer_averagescore.setText(Integer.toString(IO.load(
				GameT.TIMER.name(), GameF.AVERAGESCORE.name())));
		timer_gamesplayed.setText(Integer.toString(IO.load(
				GameT.TIMER.name(), GameF.TOTALGAMES.name())));

		timer_maxballs.setText(Integer.toString(IO.load(GameT.TIMER.name(),
				GameF.MAXBALLS.name())));

		timer_maxpoints.setText(Integer.toString(IO.load(GameT.TIMER.name(),
				GameF.MAXPOINTS.name())));

		// Pearl
		TextView pearl_highscore = (TextView) findViewById(R.id.pearl_highscore);
		pearl_highscore.setTypeface(mTypeface);
		TextView pearl_averagescore = (TextView) findViewById(R.id.pearl_averagescore);
		pearl_averagescore.setTypeface(mTypeface);
		TextView pearl_gamesplayed = (TextView) findViewById(R.id.pearl_gamesplayed);
		pearl_gamesplayed.setTypeface(mTypeface);

		TextView pearl_maxballs = (TextView) findViewById(R.id.pearl_maxballs);
		pearl_maxballs.setTypeface(mTypeface);

		TextView pearl_maxpoints = (TextView) findViewById(R.id.pearl_maxpoints);
		pearl_maxpoints.setTypeface(mTypeface);

		pearl_highscore.setText(Integer.toString(IO.load(GameT.PEARL.name(),
				GameF.HIGHSCORE.name())));
		pearl_averagescore.setText(Integer.toString(IO.load(GameT.PEARL.name(),
				GameF.AVERAGESCORE.name())));
		pearl_gamesplayed.setText(Integer.toString(IO.load(GameT.PEARL.name(),
				GameF.TOTALGAMES.name())));

		pearl_maxballs.setText(Integer.toString(IO.load(GameT.PEARL.name(),
				GameF.MAXBALLS.name())));

		pearl_maxpoints.setText(Integer.toString(IO.load(GameT.PEARL.name(),
				GameF.MAXPOINTS.name())));

		// These header views only get the typeface; their text comes from the layout.
		TextView Timer = (TextView) findViewById(R.id.Timer);
		Timer.setTypeface(mTypeface);

		TextView Pearl = (TextView) findViewById(R.id.Pearl);
		Pearl.setTypeface(mTypeface);

		TextView High = (TextView) findViewById(R.id.High);
		High.setTypeface(mTypeface);

		TextView Games = (TextView) findViewById(R.id.Games);
		Games.setTypeface(mTypeface);

		TextView Average = (TextView) findViewById(R.id.Average);
		Average.setTypeface(mTypeface);

		TextView Max_Balls = (TextView) findViewById(R.id.Max_Balls);
		Max_Balls.setTypeface(mTypeface);

		TextView Max_Points = (TextView) findViewById(R.id.Max_Points);
		Max_Points.setTypeface(mTypeface);

	}

	@Override
	public void onPause() {
		super.onPause();
		// Finishing on pause keeps this screen out of the back stack, so each visit builds a new
		// instance that reads the current values.
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.ll_statistic_reset:
			Saver rst = new Saver(mContext);
			// The new Statistic instance reloads every value after the reset; this instance is
			// finished by its own onPause.
			rst.reset();
			
			Intent intent = new Intent();
			intent.setClass(mContext, Statistic.class);
			mContext.startActivity(intent);

			break;
		}
	}

}

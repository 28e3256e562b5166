/*
 * Counts down the game time, writes the remaining seconds as text to GameManager.mStrSeconds, and
 * when the count reaches zero records statistics and opens the End screen. initTime must be called
 * with a Context before GameOver runs, because GameOver uses it for preferences and to start the
 * End activity.
 */
package com.k2.games.bubblesadvanced;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.k2.games.bubblesadvanced.enums.GameF;

public class Timer extends CountDownTimer {

	Context mContext;
	int mScore = 0;
	int mTime = 0;

	public Timer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		// One second is taken off, e.g. 60000 ms gives 59, and each tick lowers the count by one
		// more.
		mTime = (int) (millisInFuture / 1000) - 1;
		GameManager.mStrSeconds = Integer.toString(mTime);
	}

	public void initTime(Context context) {
		mContext = context;
		GameManager.mStrSeconds = Integer.toString(mTime);
	}

	@Override
	public void onFinish() {
		GameManager.mStrSeconds = "0";
	}

	@Override
	public void onTick(long millisUntilFinished) {
		mTime--;
		GameManager.mStrSeconds = Integer.toString(mTime);
		// The game ends on the tick that brings the count to 0, not in onFinish, which only shows
		// 0.
		if (mTime == 0) {
		GameOver();
		}
	}

	public void GameOver() {

		mScore = GameScreen.GameTotalScore;

		// Statistics are recorded only while bBack is set; otherwise lastScore becomes 0.
		if (StartScreen.bBack) {
			GameScreen.lastScore = mScore;
			Temper IOt = new Temper(mContext);
			
			int maxballs = IOt.load(GameScreen.gGameType, GameF.MAXBALLS.name());
			int maxpoints = IOt.load(GameScreen.gGameType, GameF.MAXPOINTS.name());

			Saver IO = new Saver(mContext);
				
			int maxballs_all = IO.load(GameScreen.gGameType, GameF.MAXBALLS.name());
			int maxpoints_all = IO.load(GameScreen.gGameType, GameF.MAXPOINTS.name());

			// The per-game maxima from Temper replace the stored all-time values only when they
			// are larger.
			if (maxballs_all < maxballs) {
				IO.save(maxballs, GameScreen.gGameType, GameF.MAXBALLS.name());
			}
			if (maxpoints_all < maxpoints) {
				IO.save(maxpoints, GameScreen.gGameType, GameF.MAXPOINTS.name());
			}
			
			int tmp = IO.load(GameScreen.gGameType, GameF.TOTALGAMES.name());
			tmp++;
			IO.save(tmp, GameScreen.gGameType, GameF.TOTALGAMES.name());

			Result result = new Result(mContext, mScore, GameScreen.gGameType);
			result.save();

		} else {
			GameScreen.lastScore = 0;
		}

		// Clearing bBack makes StartScreen disable Resume once the game has ended.
		StartScreen.bBack = false;
		GameScreen.iUndo = 0;
		Intent intent = new Intent(mContext, End.class);
		mContext.startActivity(intent);

	}

}

package com.k2.games.bubblesadvanced;

import android.content.Context;

import com.k2.games.bubblesadvanced.enums.GameF;

/**
 * Records one finished game's score into the per-game-type statistics kept by Saver.
 */
public class Result {

	/**
	 * -1 marks that no score was given; save() then stores 0 as the total score.
	 */
	private int mTotalScore = -1;
	private String mGameType;
	private Context mContext;
	private Saver IO;

	public Result(Context context, String gametype) {
		mContext = context;
		mGameType = gametype;
		IO = new Saver(mContext);
	}

	public Result(Context context, int TotalScore, String gametype) {
		mContext = context;
		mTotalScore = TotalScore;
		mGameType = gametype;
		IO = new Saver(mContext);

	}

	public void save() {

		if (mTotalScore != -1)
			IO.save(mTotalScore, mGameType, GameF.TOTALSCORE.name());
		else {
			// no score counts as 0 in the high score and average below too
			mTotalScore = 0;
			IO.save(0, mGameType, GameF.TOTALSCORE.name());
		}

		int tmpHigh, tmpGames, tmpDenominator, tmpAverage;

		// get old high score to compare
		tmpHigh = IO.load(mGameType, GameF.HIGHSCORE.name());

		// save new high score
		if (mTotalScore > tmpHigh)
			IO.save(mTotalScore, mGameType, GameF.HIGHSCORE.name());
		// save new average
		if (IO.load(mGameType, GameF.AVERAGESCORE.name()) == 0)
			IO.save(mTotalScore, mGameType, GameF.AVERAGESCORE.name());
		else {
			// get times game played
			tmpGames = IO.load(mGameType, GameF.TOTALGAMES.name());
			// get the right denominator
			tmpDenominator = tmpGames;
			// Guards against division by zero when no game count is stored yet.
			if (tmpDenominator == 0)
				tmpDenominator = 1;

			// calculate new average
			tmpAverage = (IO.load(mGameType, GameF.AVERAGESCORE.name())
					* (tmpGames - 1) + mTotalScore)
					/ tmpDenominator;

			// Integer division truncates: old average 10, 3 games, score 16 gives (10*2+16)/3 =
			// 12.
			IO.save(tmpAverage, mGameType, GameF.AVERAGESCORE.name());
		}
	}
}

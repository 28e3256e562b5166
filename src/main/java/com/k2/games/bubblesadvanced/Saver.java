/*
 * Keeps per-game-type integer statistics in one private preferences file, each keyed by game type
 * plus field name, with absent keys reading as 0; also formats second counts for display.
 */
package com.k2.games.bubblesadvanced;

import android.content.Context;
import android.content.SharedPreferences;

import com.k2.games.bubblesadvanced.enums.GameF;
import com.k2.games.bubblesadvanced.enums.GameT;

public class Saver {

	final String FILE = "all";
	private SharedPreferences mPref;
	private Context mContext;

	public Saver(Context context) {
		mContext = context;

		mPref = mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public int load(String gametype, String gamefield) {
		// The 0 default means a never-saved statistic looks identical to a saved zero.
		return mPref.getInt(gametype + gamefield, 0);
	}

	public void save(int value, String gametype, String gamefield) {
		SharedPreferences.Editor mEdit = mPref.edit();
		mEdit.putInt(gametype + gamefield, value);
		mEdit.commit();
	}

	public void reset() {
		SharedPreferences.Editor mEdit = mPref.edit();

		// All type and field pairs are zeroed in one editor, so a single commit writes them
		// together.
		for (GameT gtype : GameT.values())
			for (GameF gInt : GameF.values())
				mEdit.putInt(gtype.name() + gInt.name(), 0);
		mEdit.commit();
	}

	public String timeConverter(long time) {

		// For example, 3725 gives h = 1, m = 2, s = 5, printed as "1h 2m 5s".
		int h = (((int) time) / (60 * 60));
		int m = (((int) (time - (h * 3600))) / 60);
		int s = ((int) (time - (h * 3600) - (m * 60)));

		return Integer.toString(h) + 'h' + ' ' + Integer.toString(m) + 'm'
				+ ' ' + Integer.toString(s) + 's';

	}
}

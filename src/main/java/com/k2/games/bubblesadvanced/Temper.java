/*
 * Stores per-game-type integers in the temperary preferences file, with keys made of the game type
 * name joined to the field name, e.g. TIMER and MAXBALLS give TIMERMAXBALLS, and missing keys read
 * as 0. clear writes 0 for every GameT and GameF pair in one commit.
 */
package com.k2.games.bubblesadvanced;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.k2.games.bubblesadvanced.enums.GameF;
import com.k2.games.bubblesadvanced.enums.GameT;

public class Temper {
	final String FILE = "temperary";
	private Context mContext;
	private SharedPreferences mPref;
	
	public Temper (Context context){
		mContext = context;
		mPref = mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
		
	}
	public int load(String gametype, String gamefield){
		return mPref.getInt(gametype + gamefield, 0);
	}
	public void save(int value, String gametype, String gamefield){
		Editor edit = mPref.edit();
		edit.putInt(gametype + gamefield, value);
		edit.commit();
	}
public void clear(){
	Editor edit = mPref.edit();
	for (GameT type : GameT.values()) {
		for (GameF score : GameF.values()){
			edit.putInt(type.name() + score.name(), 0);
		}
	}
	edit.commit();
}

}

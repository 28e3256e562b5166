package com.k2.games.bubblesadvanced;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen: game type, background, level and sound, stored in the default preferences.
 */
public class GamePreferences extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keys the game reads, such as listGameType and listLevel, come from
		// R.xml.preferences.
		addPreferencesFromResource(R.xml.preferences);
	}
}

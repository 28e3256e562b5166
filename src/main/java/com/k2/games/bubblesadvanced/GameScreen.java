package com.k2.games.bubblesadvanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.k2.games.bubblesadvanced.common.Constants;

import java.io.IOException;

/**
 * Hosts the game layout and banner, and saves the game state on pause so it can be restored later.
 */
public class GameScreen extends Activity {

	public static String gGameType;
	private Resources mRes;
	private Context mContext;
	private LinearLayout layout;
	private AdView adView;

	static boolean boolSoundPreference;
	static String strBackgroundPreference;
	static String strGamePreference;
	static String strLevelPreference;
	static int timer;
	// Save and Load from StartScreen file
	final String FILENAME = "saveBA";

	/**
	 * Board state lives in statics so FilesIO and other classes can read and replace it directly;
	 * the board is 11 by 11, indexed [x][y].
	 */
	static int[][] GameBalls = new int[11][11]; // GameBalls[x][y]
	static int[] RndBalls = new int[11];
	static int GameTotalScore = 0;
	static int UndoTotalScore = 0;
	static int GameScore = 0; // current score for each turn
	static int UndoScore = 0;
	static int iUndo = 0;
	static int lastScore;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Undo is reset on each creation, so undo never reaches across a restart.
		iUndo = 0;
		// **************************************** //
		// get Setting preferences
		// **************************************** //
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// gGameType must be set here, because End reads stats keyed by it.
		strGamePreference = prefs.getString("listGameType", "");
		gGameType=strGamePreference;
		strBackgroundPreference = prefs.getString("listBackgroundType", null);
		boolSoundPreference = prefs.getBoolean("checkboxSound", false);
		strLevelPreference = prefs.getString("listLevel", null);
		// setTime needs strLevelPreference, which is read just above; because defaults were
		// applied first, the level is normally not null.
		setTime();

		super.onCreate(savedInstanceState);

		mRes = getResources();
		mContext = this;

		// **************************************** //
		// Restore the saved game when coming back from the menu //
		// **************************************** //
		if (StartScreen.bBack) {
			FilesIO IO = new FilesIO();
			try {
				IO.loadFromFile(this.getBaseContext());
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// The layout's GameView builds its GameManager from the restored game.
		setContentView(R.layout.main);

		// **************************************** //
		// Banner Load //
		// **************************************** //
		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adView);

		adView.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
				super.onAdLeftApplication();
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
				super.onAdOpened();
			}

			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				super.onAdLoaded();
				// Hiding and then showing the AdView again forces a relayout once the ad has
				// loaded.
				if (adView != null) {
					adView.setVisibility(View.GONE);
					adView.setVisibility(View.VISIBLE);
				}
			}

		});
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		// When this line is executed, a request is made and eventually an
		// ad is loaded into the AdView.

	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/** Called after the activity resumed from the pause State. */
	@Override
	public void onResume() {
		super.onResume();

		// Resume any paused AdView etc.
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is paused */
	@Override
	public void onPause() {

		// The save runs on every pause, so the file always holds the latest board for a later
		// restore.
		FilesIO IO = new FilesIO();
		try {
			IO.saveToFile(this.getBaseContext());
		} catch (IOException e) {
			e.printStackTrace();
		}

		// we store the type of the game in the file
		SharedPreferences gameType = getSharedPreferences("GameType",
				MODE_PRIVATE);
		SharedPreferences.Editor editorGameType = gameType.edit();
		editorGameType.putString("gametype", strGamePreference);
		editorGameType.commit();

		// a file to store the bBack flag of the start screen
		SharedPreferences settings = getSharedPreferences("BackFile",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// bBack is stored so the start screen can tell, after the process restarts, whether a game
		// can be resumed.
		editor.putBoolean("bBack", StartScreen.bBack);
		editor.commit();

		// Pause any AdView etc.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/*
	 * Handles the device's back button press
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// The Result is never saved, so leaving records nothing: a game is recorded when it
			// ends. This activity is not finished, so it stays on the stack.
			new Result(this.getBaseContext(), GameTotalScore, "saveBA");

			Intent intent = new Intent(this, StartScreen.class);

			startActivity(intent);
			iUndo = 0;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.icon_menu, menu);
		return true;
	}

	/**
	 * Undo asks GameManager to restore its snapshot, which exists once a removal of this game was
	 * made (StartScreen.bUndoScreen).
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.ic_menu_undo) {
			// Set under the game loop's lock, so one updateObjects pass restores all or nothing.
			if (StartScreen.bUndoScreen)
				synchronized (((GameView) findViewById(R.id.game)).getHolder()) {
					iUndo = 1;
				}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
	/**
	 * A level other than Easy, Medium or Hard leaves timer at its previous value, which is 0 on
	 * first use.
	 */
	private void setTime(){
		// *********************************** //
		// Set the time for the timer game //
		// *********************************** //
		if (strLevelPreference.equals("Easy")) timer = Constants.EASY_TIME;
		if (strLevelPreference.equals("Medium")) timer = Constants.MEDIUM_TIME;
		if (strLevelPreference.equals("Hard")) timer = Constants.HARD_TIME;
	}
	
}

package com.k2.games.bubblesadvanced;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/** Drives GameScreen as a player does: opened from StartScreen, given a surface, tapped. */
class Game {
	final ActivityController<GameScreen> controller;
	final GameScreen screen;
	final GameView view;
	private final ShadowSurfaceView.FakeSurfaceHolder holder;

	Game(Intent intent) {
		controller = Robolectric.buildActivity(GameScreen.class, intent).setup();
		screen = controller.get();
		view = (GameView) screen.findViewById(R.id.game);
		holder = shadowOf(view).getFakeSurfaceHolder();
		// The fake holder only records callbacks, so surfaceCreated is called here to give the
		// game its surface.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
	}

	/** Stores a setting as the settings screen does. */
	static void setting(String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(key, value).commit();
	}

	/** Lets MediaPlayer play raw/bubble; the player that the game creates is put in the array. */
	static MediaPlayer[] soundPlayer() {
		MediaPlayer[] created = new MediaPlayer[1];
		// Call this before the game starts, or the listener misses the player the game creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
		// The shadow player fails on a data source that has no media info. 200 is the duration in
		// ms and 0 the preparing delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.k2.games.bubblesadvanced/" + R.raw.bubble),
				new ShadowMediaPlayer.MediaInfo(200, 0));
		return created;
	}

	/** Play on a new StartScreen. */
	static Game play() throws Exception {
		return new Game(StartScreenTest.click(StartScreenTest.launch(), R.id.ll_start_play));
	}

	GameManager manager() {
		return view.mGameManager;
	}

	void tap(int i, int j) {
		// The tap lands on the ball's centre, so the game must already have set the ball's
		// position.
		Point c = GameManager.mBalls[i][j].getCenter();
		long now = SystemClock.uptimeMillis();
		// One tap is a down and an up at one point. The tests tap a group once to select it and
		// again to remove it.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, c.x, c.y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, c.x, c.y, 0));
	}

	/** A board with no two touching balls of one colour: colours 1 to 4, 5 stays free for groups. */
	void noMoves() {
		for (int i = 0; i < 11; i++)
			for (int j = 0; j < 11; j++)
				set(i, j, 1 + (i + 2 * j) % 4);
	}

	void set(int i, int j, int colour) {
		Ball ball = GameManager.mBalls[i][j];
		// Colour and image change together, otherwise the old picture would still be drawn.
		ball.mColor = colour;
		ball.setImage(ball.setImageFromColor(screen.getResources(), colour));
	}

	int colour(int i, int j) {
		return GameManager.mBalls[i][j].mColor;
	}

	int[][] board() {
		int[][] board = new int[11][11];
		for (int i = 0; i < 11; i++)
			for (int j = 0; j < 11; j++)
				board[i][j] = colour(i, j);
		return board;
	}

	Intent next() {
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Back: GameScreen opens StartScreen and is stopped beneath it. */
	Intent back() {
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The intent is read before the lifecycle calls, so it is the one Back started.
		Intent intent = next();
		controller.pause();
		stop();
		controller.stop();
		return intent;
	}

	void stop() {
		// Each test's @After calls this, so the game's surface work ends before the next test.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
	}
}

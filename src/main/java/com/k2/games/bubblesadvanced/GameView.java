package com.k2.games.bubblesadvanced;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.k2.games.bubblesadvanced.common.ScreenSize;
import com.k2.games.bubblesadvanced.enums.GameT;

/**
 * Drawing surface whose lifecycle starts and stops the GameManager thread and, in timer mode, the
 * countdown.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	/** Handle to the surface manager object we interact with */
	private final SurfaceHolder mSurfaceHolder;

	// ***************************************** //
	// Variable //
	// ***************************************** //
	public static boolean mRetry = true;

	// ***************************************** //
	// Game Manager //
	// ***************************************** //
	public GameManager mGameManager;

	int iX = 0;
	int iY = 0;

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// register our interest in hearing about changes to our surface
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		mSurfaceHolder.setSizeFromLayout();
		// The screen size is measured before building the manager, which reads the StartScreen
		// size statics.
		ScreenSize size =new ScreenSize(context);
		size.getScreenSize();
		
		mGameManager = new GameManager(mSurfaceHolder, context, StartScreen.screenStartHeight, StartScreen.screenStartWidth);
		
	}

	/*
	 * Handle touch input (non-Javadoc)
	 * 
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the touch-down starts an object lookup; the touch-up point is just stored for the
		// manager to use.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mGameManager.setDownTouchX((int) event.getX());
			mGameManager.setDownTouchY((int) event.getY());
			mGameManager.findObject();
			break;
		case MotionEvent.ACTION_UP:
			mGameManager.setUpTouchX((int) event.getX());
			mGameManager.setUpTouchY((int) event.getY());
			break;
		}
		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// check if the new surface is still alive
		// if not create a new one
		// (after the end game if the user wants to restart)
		if (mGameManager.isAlive() == false) {
			mGameManager.releasePlayer();
			mGameManager = new GameManager(mSurfaceHolder, this.getContext(), StartScreen.screenStartHeight, StartScreen.screenStartWidth);
		}
		mGameManager.setRunning(true);
		// Positions are set before start so the first frame draws a laid-out board.
		mGameManager.initPositions();
		if (GameScreen.strGamePreference.equals(GameT.TIMER.name())) {
			// Start the countdown thread
			mGameManager.initTime(GameScreen.timer);
			mGameManager.startTime();
		}
		
		mGameManager.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Running is cleared first so the loop exits and join can return.
		mGameManager.setRunning(false);
		
		if (GameScreen.strGamePreference.equals(GameT.TIMER.name())) {
			mGameManager.stopTime();
		}

		// we can safely (no rendering is going on) stop the engine
		while (mRetry) {
			try {
				mGameManager.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mRetry = false;
		}
		mGameManager.releasePlayer();
	}

	/**
	 * @param value
	 */
	public void setRetry(boolean value) {
		mRetry = value;
	}

	public boolean getRetry() {
		return mRetry;
	}
}

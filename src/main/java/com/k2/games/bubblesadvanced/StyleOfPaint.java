/*
 * Builds two paints for drawing the game: a grey line paint and a score text paint whose colour
 * follows the background preference and whose size follows the screen width. It reads
 * GameScreen.strBackgroundPreference, StartScreen.screenStartWidth and StartScreen.mTypeface in
 * the constructor, so those must be set before it is built.
 */
package com.k2.games.bubblesadvanced;

import android.graphics.Color;
import android.graphics.Paint;

public class StyleOfPaint{
	private Paint mPaintLines;
	private Paint mPaintScore;
	final String BACKGROUND_TYPE = "White";

	public StyleOfPaint() {
		

		mPaintLines = new Paint();
		mPaintLines.setColor(Color.GRAY);
		mPaintLines.setStrokeWidth(4f);
		mPaintLines.setStyle(Paint.Style.FILL_AND_STROKE);

		mPaintScore = new Paint();
		// Black text on the White background, white text on any other.
		if (GameScreen.strBackgroundPreference.equals(BACKGROUND_TYPE))
		{
			mPaintScore.setColor(Color.BLACK);
		} else {
			mPaintScore.setColor(Color.WHITE);
		}

		// Only these exact widths set a size, e.g. 720 gives 30; any other width keeps the Paint's
		// default text size.
		switch (StartScreen.screenStartWidth) {
		case 240: {
			mPaintScore.setTextSize(10);
			break;
		}
		case 320: {
			mPaintScore.setTextSize(13);
			break;
		}
		case 480: {
			mPaintScore.setTextSize(20);
			break;
		}
		case 540: {
			mPaintScore.setTextSize(24);
			break;
		}
		case 600: {
			mPaintScore.setTextSize(26);
			break;
		}
		case 720: {
			mPaintScore.setTextSize(30);
			break;
		}
		case 736: {
			mPaintScore.setTextSize(32);
			break;
		}
		case 800: {
			mPaintScore.setTextSize(36);
			break;
		}
		case 1024: {
			mPaintScore.setTextSize(44);
			break;
		}
		case 1080: {
			mPaintScore.setTextSize(50);
			break;
		}
		case 1200: {
			mPaintScore.setTextSize(56);
			break;
		}
		case 1600: {
			mPaintScore.setTextSize(65);
			break;
		}
		}

		mPaintScore.setAntiAlias(true);
		mPaintScore.setStyle(Paint.Style.STROKE);
		mPaintScore.setTypeface(StartScreen.mTypeface);

	}

	public Paint getPaintLines() {
		return mPaintLines;
	}

	public Paint getPaintScore() {
		return mPaintScore;
	}

	public void setPaintScoreTextColor(int color) {
		mPaintScore.setColor(color);
	}

}

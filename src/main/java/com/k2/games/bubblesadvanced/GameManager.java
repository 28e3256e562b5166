/*
 * Runs an 11-by-11 colour-group game on its own thread, redrawing a SurfaceHolder canvas in a loop
 * while touch handling elsewhere calls findObject. A tap flood-fills the touched group into
 * m_iColorNext. The first tap stores that selection and a preview score. A second tap on the same
 * group deletes it, lets the balls above fall, adds to the total and, in TIMER and PEARL modes,
 * shifts emptied columns right and feeds the preview row into the leftmost column. Colour codes
 * are 1-5 for ordinary balls, 6 for empty cells, 7-9 for the black, blue and white pearls, and 0
 * for a cell just removed. The board sits in the static mBalls and is mirrored into GameScreen's
 * static arrays, so a resumed game rebuilds from them. initPositions must run before drawing or
 * hit-testing, and initTime before startTime or stopTime.
 */
package com.k2.games.bubblesadvanced;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.k2.games.bubblesadvanced.enums.GameF;
import com.k2.games.bubblesadvanced.enums.GameT;

public class GameManager extends Thread
{
	/**
	 * Background preference value that selects a white fill in refreshCanvas; any other value
	 * gives black.
	 */
	final String BACKGROUND_TYPE = "White";
	/**
	 * Static, so every manager shares one board; the constructor overwrites each cell for the new
	 * game.
	 */
	public static Ball[][] mBalls = new Ball[11][11];
	/**
	 * Colour snapshot taken before a removal and restored by updateObjects when GameScreen.iUndo
	 * is 1.
	 */
	public Ball[][] mUndoBalls = new Ball[11][11];
	/**
	 * Preview row for TIMER and PEARL modes; Continuous copies it into column 0 when a column
	 * empties.
	 */
	public Ball[] mRandomBalls = new Ball[11];
	/**
	 * Selection from the previous tap; a removal only happens when a new flood fill equals it
	 * exactly.
	 */
	private int[][] m_iColorPrev = new int[11][11];
	/**
	 * Flood-fill marks for the current tap: 0 untouched, 1 still to visit, 2 in the group.
	 */
	private int[][] m_iColorNext = new int[11][11];
	/**
	 * maxBalls and maxPoints hold the largest group removed by this manager and the points that
	 * group is worth.
	 */
	private int mDownX, mDownY, mUpX, mUpY, mScore = 0, mTotalScore = 0,
			mTextHeight = 0,maxBalls,maxPoints;
	public int mUndoScore = 0, mUndoTotalScore = 0, mHeight = 0, mWidth = 0;
	/**
	 * Set by getTouchedBalls when the group touches a blue or black pearl, and cleared by setScore
	 * or setTotalScore once they are applied.
	 */
	private boolean mPearlBlue = false, mPearlBlack = false;
	public boolean mRunning;
	private SurfaceHolder mSurfaceHolder;
	private Resources mRes;
	public int mResHeight, mResWidth;
	/**
	 * Ytext is the baseline of the header text; it stays 0 when the screen width matches no case
	 * in the constructor.
	 */
	private int mTotalBallsSize, mEmptyWidth, mIndentWidth, Ytext;
	private Rect mField;
	/**
	 * Countdown text drawn after the game name in TIMER mode.
	 */
	public static String mStrSeconds="";
	private Timer mTime;
	private Context mContext;
	private MediaPlayer mPlayer = null;
		
	/**
	 * Builds the board, either from GameScreen's saved colour codes when StartScreen.bBack is set
	 * or randomly, then sizes the cells and fills the preview row in TIMER and PEARL modes.
	 * mHeight and mWidth are the surface size, while cell size comes from
	 * StartScreen.screenStartWidth.
	 */
	public GameManager(SurfaceHolder surfaceHolder, Context context,
			int Height, int Width)
	{
		this.mHeight = Height;
		this.mWidth = Width;
		mSurfaceHolder = surfaceHolder;
		mRunning = false;
		GameScreen.iUndo = 0;
		// A new manager has no undo snapshot until its first removal.
		StartScreen.bUndoScreen = false;
		mScore = 0;
		mContext = context;
		mPlayer = MediaPlayer.create(mContext, R.raw.bubble);
		setResources(context);
		mField = new Rect();
		this.mResHeight = this.getResources().getDrawable(R.drawable.alpha)
				.getIntrinsicHeight();
		this.mResWidth = this.getResources().getDrawable(R.drawable.alpha)
				.getIntrinsicWidth();

		// Cell size and header baseline come from the start-screen width. Widths that match no
		// case keep the intrinsic size of the empty-cell drawable and leave Ytext at 0, for
		// example 360.
		if (StartScreen.screenStartWidth > 1200
				&& StartScreen.screenStartWidth <= 1600)
		{
			this.mResHeight = 145;
			this.mResWidth = 145;
			Ytext = 65;
		}
		if (StartScreen.screenStartWidth > 1080
				&& StartScreen.screenStartWidth <= 1200)
		{
			this.mResHeight = 109;
			this.mResWidth = 109;
			Ytext = 56;
		}
		if (StartScreen.screenStartWidth > 1024
				&& StartScreen.screenStartWidth <= 1080)
		{
			this.mResHeight = 97;
			this.mResWidth = 97;
			Ytext = 50;
		}
		if (StartScreen.screenStartWidth > 800
				&& StartScreen.screenStartWidth <= 1024)
		{
			this.mResHeight = 93;
			this.mResWidth = 93;
			Ytext = 44;
		}

		if (StartScreen.screenStartWidth > 720
				&& StartScreen.screenStartWidth <= 800)
		{
			this.mResHeight = 72;
			this.mResWidth = 72;
			Ytext = 36;
		}

		if (StartScreen.screenStartWidth > 640
				&& StartScreen.screenStartWidth <= 720)
		{
			this.mResHeight = 64;
			this.mResWidth = 64;
			Ytext = 30;
		}

		if (StartScreen.screenStartWidth > 600
				&& StartScreen.screenStartWidth <= 640)
		{
			this.mResHeight = 54;
			this.mResWidth = 54;
			Ytext = 26;
		}

		// Width 600 is handled only here, because the block above needs a width greater than 600.
		if (StartScreen.screenStartWidth >= 540
				&& StartScreen.screenStartWidth <= 600)
		{
			this.mResHeight = 49;
			this.mResWidth = 49;
			Ytext = 24;
		}

		if (StartScreen.screenStartWidth == 480)
		{
			this.mResHeight = 43;
			this.mResWidth = 43;
			Ytext = 18;
		}

		if (StartScreen.screenStartWidth == 320)
		{
			this.mResHeight = 28;
			this.mResWidth = 28;
			Ytext = 14;
		}

		if (StartScreen.screenStartWidth == 240)
		{
			this.mResHeight = 21;
			this.mResWidth = 21;
			Ytext = 10;
		}

		// Centres the board horizontally. Example: width 480 with 43-pixel cells gives 473 for the
		// board, 7 spare pixels and an indent of 21 + 3 = 24, which is the x of column 0's centre.
		this.mTotalBallsSize = this.mResWidth * 11;
		this.mEmptyWidth = this.mWidth - this.mTotalBallsSize;
		this.mIndentWidth = this.mResWidth / 2 + this.mEmptyWidth / 2;
		if (StartScreen.bBack)
			mTotalScore = GameScreen.GameTotalScore;

		int Tmp = 0;

		int[] colorBl = new int[2];
		int[] colorBt = new int[2];
		int[] colorWh = new int[2];

		// Picks board cells for the black, blue and white pearls, retrying until the chosen
		// coordinates differ on the pairs the loop condition checks, and until the black and
		// white pearls have cells of their own.
		if (GameScreen.strGamePreference.equals(GameT.PEARL.name()))
		{

			do
			{

				colorBl[0] = getRand(1, 11);
				colorBl[1] = getRand(1, 11);

				colorBt[0] = getRand(1, 11);
				colorBt[1] = getRand(1, 11);

				colorWh[0] = getRand(1, 11);
				colorWh[1] = getRand(1, 11);
			} while ((colorBl[0] == colorBt[0]) || (colorBl[1] == colorBt[1])
					|| (colorBt[0] == colorWh[0])
					|| (colorBt[1] == colorWh[1])
					|| (colorBl[0] == colorWh[0] && colorBl[1] == colorWh[1]));
		}

		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				// When returning to a saved game the colour codes come from GameScreen. Otherwise
				// colours are random 1-5, with pearl codes 7-9 placed in PEARL mode at the picked
				// cells, which getRand numbers from 1.
				if (StartScreen.bBack)
				{
					Tmp = GameScreen.GameBalls[i][j];
				} else
				{
					Tmp = getRand(1, 5);
					if (GameScreen.strGamePreference
							.equals(GameT.PEARL.name()))
					{
						if (colorBl[0] == i + 1 && colorBl[1] == j + 1)
							Tmp = 7;
						if (colorBt[0] == i + 1 && colorBt[1] == j + 1)
							Tmp = 8;
						if (colorWh[0] == i + 1 && colorWh[1] == j + 1)
							Tmp = 9;
					}
				}

				// Codes outside 1-9 create no new Ball, so the cell keeps whatever object the
				// static array held before.
				if (Tmp == 1)
				{
					mBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.violet));
					mBalls[i][j].mColor = 1;
				}

				if (Tmp == 2)
				{
					mBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.blue));
					mBalls[i][j].mColor = 2;
				}

				if (Tmp == 3)
				{
					mBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.green));
					mBalls[i][j].mColor = 3;
				}

				if (Tmp == 4)
				{
					mBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.red));
					mBalls[i][j].mColor = 4;
				}

				if (Tmp == 5)
				{
					mBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.yellow));
					mBalls[i][j].mColor = 5;
				}

				if (Tmp == 6)
				{
					mBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.alpha));
					mBalls[i][j].mColor = 6;
				}

				if (Tmp == 7)
				{
					mBalls[i][j] = new Ball(
							mRes.getDrawable(R.drawable.pearl_black));
					mBalls[i][j].mColor = 7;
				}

				if (Tmp == 8)
				{
					mBalls[i][j] = new Ball(
							mRes.getDrawable(R.drawable.pearl_blue));
					mBalls[i][j].mColor = 8;
				}
				
				if (Tmp == 9)
				{
					mBalls[i][j] = new Ball(
							mRes.getDrawable(R.drawable.pearl_white));
					mBalls[i][j].mColor = 9;
				}

				// The undo grid starts all empty, and no undo is offered until setUndoBalls fills
				// it during the first removal.
				mUndoBalls[i][j] = new Ball(mRes.getDrawable(R.drawable.alpha));
				mUndoBalls[i][j].mColor = 6;
				mBalls[i][j].setHeight(mResHeight);
				mBalls[i][j].setWidth(mResWidth);
				m_iColorPrev[i][j] = 0;
			}
		}

		if ((GameScreen.strGamePreference.equals(GameT.TIMER.name()))
				|| (GameScreen.strGamePreference.equals(GameT.PEARL.name())))
		{
			generateFirstRandomBalls();
		}

		// Clears the per-game maxima store for a new game; a resumed game keeps its own.
		Temper IOt = new Temper(mContext);
		if (!StartScreen.bBack)
			IOt.clear();
	}

	/**
	 * Fills mRandomBalls with new Ball objects, and generateRandomBalls needs them to exist. Slots
	 * 0 to iColumns get a colour and the rest are empty (6).
	 */
	public void generateFirstRandomBalls()
	{
		int iColumns = 10;

		int Tmp = 0;
		// On return the preview length is taken from the first empty (6) slot in the saved row.
		// With no empty slot iColumns stays 10 and every slot keeps its colour.
		if (StartScreen.bBack)
		{
			for (int i = 0; i < 11; i++)
			{
				if (GameScreen.RndBalls[i] == 6)
				{
					// Example: saved codes {3, 1, 6, ...} give iColumns 1, so slots 0 and 1 are
					// coloured. A 6 in slot 0 gives -1, which leaves the whole row empty.
					iColumns = i - 1;
					break;
				}
			}
		} else
			iColumns = getRand(1, 11);

		if ((GameScreen.strGamePreference.equals(GameT.TIMER.name()))
				|| (GameScreen.strGamePreference.equals(GameT.PEARL.name())))
			for (int i = 0; i < 11; i++)
			{
				if (StartScreen.bBack)
				{
					Tmp = GameScreen.RndBalls[i];
				} else
				{
					Tmp = getRand(1, 5);
				}

				if (i <= iColumns)
				{
					if (Tmp == 1)
					{
						mRandomBalls[i] = new Ball(
								mRes.getDrawable(R.drawable.violet));
						mRandomBalls[i].mColor = 1;
					}

					if (Tmp == 2)
					{
						mRandomBalls[i] = new Ball(
								mRes.getDrawable(R.drawable.blue));
						mRandomBalls[i].mColor = 2;
					}

					if (Tmp == 3)
					{
						mRandomBalls[i] = new Ball(
								mRes.getDrawable(R.drawable.green));
						mRandomBalls[i].mColor = 3;
					}

					if (Tmp == 4)
					{
						mRandomBalls[i] = new Ball(
								mRes.getDrawable(R.drawable.red));
						mRandomBalls[i].mColor = 4;
					}

					if (Tmp == 5)
					{
						mRandomBalls[i] = new Ball(
								mRes.getDrawable(R.drawable.yellow));
						mRandomBalls[i].mColor = 5;
					}
				} else
				{
					mRandomBalls[i] = new Ball(
							mRes.getDrawable(R.drawable.alpha));
					mRandomBalls[i].mColor = 6;
				}
				mRandomBalls[i].setHeight(mResHeight);
				mRandomBalls[i].setWidth(mResWidth);
			}
	}

	/**
	 * Recolours the existing preview Balls in place, so generateFirstRandomBalls must have run
	 * first. As there, slots 0 to iColumns get random colours 1-5 and the rest become empty.
	 */
	public void generateRandomBalls()
	{
		int iColumns = getRand(1, 11);

		if ((GameScreen.strGamePreference.equals(GameT.TIMER.name())
				|| (GameScreen.strGamePreference.equals(GameT.PEARL.name()))))
			for (int i = 0; i < 11; i++)
			{
				if (i <= iColumns)
				{
					int Tmp = getRand(1, 5);
					mRandomBalls[i].setImage(mRandomBalls[i]
							.setImageFromColor(mRes, Tmp));
					mRandomBalls[i].mColor = Tmp;
				} else
				{
					mRandomBalls[i].setImage(mRes.getDrawable(R.drawable.alpha));
					mRandomBalls[i].mColor = 6;
				}

				mRandomBalls[i].setHeight(mResHeight);
				mRandomBalls[i].setWidth(mResWidth);
			}
	}

	/**
	 * For min < max the result is (int)(max * r + min) with r in [0, 1), giving min to min + max -
	 * 1. Example: getRand(1, 11) gives 1-11 and getRand(1, 5) gives 1-5. Otherwise the two roles
	 * swap.
	 */
	public int getRand(int min, int max)
	{
		int randomNum = 0;

		if (min < max)
		{
			randomNum = (int) (max * Math.random() + min);
		} else
		{
			randomNum = (int) (min * Math.random() + max);
		}
		return randomNum;
	}

	public Resources getResources()
	{
		return mRes;
	}

	public void setResources(Context context)
	{
		mRes = context.getResources();
	}

	/**
	 * Sets each cell's centre from the size computed in the constructor; findObject hit-tests
	 * against these bounds, so it must run before any tap is handled.
	 */
	public void initPositions()
	{
		mField.set(0, 0, mWidth, mHeight);

		if (this.mWidth == 240)
			this.mTextHeight = 15;
		if (this.mWidth == 320)
			this.mTextHeight = 20;
		if (this.mWidth == 480)
			this.mTextHeight = 30;
		if (this.mWidth == 540)
			this.mTextHeight = 34;
		if (this.mWidth == 600)
			this.mTextHeight = 40;
		if (this.mWidth == 720)
			this.mTextHeight = 46;
		if (this.mWidth == 736)
			this.mTextHeight = 46;
		if (this.mWidth == 800)
			this.mTextHeight = 48;
		if (this.mWidth > 800 && this.mWidth <= 1080)
			this.mTextHeight = 70;
		if (this.mWidth > 1080 && this.mWidth <= 1200)
			this.mTextHeight = 80;
		if (this.mWidth > 1200)
			this.mTextHeight = 90;

		// Column i sets x and row j sets y. Example: width 480 with 43-pixel cells and a 30-pixel
		// text height puts cell (0,0) at x 24, y 60, and cell (1,0) 43 pixels to the right.
		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				mBalls[i][j].setCenterX(this.mIndentWidth + this.mResHeight * i);
				switch (mWidth)
				{
				case 480:
					mBalls[i][j].setCenterY(this.mResHeight * j + mTextHeight
							+ mTextHeight);
					break;
				case 540:
					mBalls[i][j].setCenterY(this.mResHeight * j + mTextHeight
							+ mTextHeight);
					break;
				default:
					mBalls[i][j].setCenterY(mIndentWidth + this.mResHeight
							* j + mTextHeight);
					break;
				}
			}
		}

		if ((GameScreen.strGamePreference.equals(GameT.TIMER.name()))
				|| (GameScreen.strGamePreference.equals(GameT.PEARL.name())))
			for (int i = 0; i < 11; i++)
			{

				// The preview row sits below the board, at text height + 11 cells + 1.5 text
				// heights. With the numbers above that is 30 + 473 + 30 + 15 = 548.
				this.mRandomBalls[i].setCenterX(this.mIndentWidth + this.mResWidth
						* i);

				if (StartScreen.screenStartWidth == 240)
					this.mRandomBalls[i].setCenterY(this.mTextHeight
							+ this.mTotalBallsSize + mTextHeight + mTextHeight
							/ 2);
				else
					this.mRandomBalls[i].setCenterY(this.mTextHeight
							+ this.mTotalBallsSize + mTextHeight + mTextHeight
							/ 2);
			}
	}

	/**
	 * Builds a new Timer from the period in milliseconds with a 1000 ms step. findObject calls it
	 * again to restart the countdown after each removal in TIMER mode.
	 */
	public void initTime(int Seconds)
	{
		mTime = new Timer(Seconds * 1000, 1000);
		mTime.initTime(mContext);
	}

	public void startTime()
	{
		mTime.start();
	}

	public void stopTime()
	{
		mTime.cancel();
	}

	/**
	 * Draws one frame: the background, then a header with the total score, the game name and the
	 * current selection's score, then the board, the preview row and the two separator lines. Core
	 * finishes by drawing from the shared m_iColorPrev selection.
	 */
	public void refreshCanvas(Canvas canvas)
	{

		StyleOfPaint StylePaint = new StyleOfPaint();
		StyleOfPaint paint = new StyleOfPaint();

		canvas.drawColor(0, PorterDuff.Mode.CLEAR);

		if (GameScreen.strBackgroundPreference.equals(BACKGROUND_TYPE))
		{
			canvas.drawRGB(255, 255, 255);
		} else
		{
			canvas.drawRGB(0x00, 0x00, 0x00);
		}

		String str_total_score = "Total score: "
				+ Integer.toString(this.mTotalScore);
		canvas.drawText(str_total_score, 0, str_total_score.length(), 10,
				Ytext, paint.getPaintScore());
		String str_game_type = "";
		if (GameScreen.strGamePreference.equals(GameT.TIMER.name()))
			str_game_type = "Game: " + GameScreen.strGamePreference + " "
					+ mStrSeconds;
		if (GameScreen.strGamePreference.equals(GameT.PEARL.name()))
			str_game_type = "Game: "
					+ GameScreen.strGamePreference;
		if (StartScreen.screenStartWidth == 240)
			canvas.drawText(str_game_type, 0, str_game_type.length(), mWidth
					/ 3 + 16, Ytext, paint.getPaintScore());
		else
			canvas.drawText(str_game_type, 0, str_game_type.length(), mWidth
					/ 3 + 30, Ytext, paint.getPaintScore());

		String str_score = "Score: " + Integer.toString(mScore);
		if (StartScreen.screenStartWidth == 240)
			canvas.drawText(str_score, 0, str_score.length(), mWidth * 2 / 3
					+ 25, Ytext, paint.getPaintScore());
		else
			canvas.drawText(str_score, 0, str_score.length(), mWidth * 2 / 3
					+ 40, Ytext, paint.getPaintScore());

		// Column by column, with preview slot i drawn in the same pass as board column i.
		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				mBalls[i][j].draw(canvas);
			}
			if ((GameScreen.strGamePreference.equals(GameT.TIMER.name()))
					|| (GameScreen.strGamePreference.equals(GameT.PEARL.name())))
				mRandomBalls[i].draw(canvas);
		}

		canvas.drawLine(0, mTextHeight, mWidth, mTextHeight,
				StylePaint.getPaintLines());

		// The lower line lies one text height above the preview centres; both branches draw the
		// same line.
		if (mWidth == 240)
			canvas.drawLine(0, mTextHeight + mTotalBallsSize + mTextHeight / 2,
					mWidth, mTextHeight + mTotalBallsSize + mTextHeight / 2,
					StylePaint.getPaintLines());
		else
			canvas.drawLine(0, mTextHeight + mTotalBallsSize + mTextHeight / 2,
					mWidth, mTextHeight + mTotalBallsSize + mTextHeight / 2,
					StylePaint.getPaintLines());
		// Core receives the selection grid and the board to draw the highlighted group over the
		// balls.
		Core core = new Core(canvas,BACKGROUND_TYPE,m_iColorPrev,mBalls);
		core.drawTouchedBalls();
	}

	/**
	 * Called every frame before drawing. When GameScreen.iUndo is 1 it restores scores and colours
	 * from the undo snapshot, then moves iUndo to 2 so the restore runs once.
	 */
	public void updateObjects()
	{
		if (GameScreen.iUndo == 1)
		{
			mTotalScore = mUndoTotalScore;
			mScore = mUndoScore;

			GameScreen.GameTotalScore = mUndoTotalScore;
			GameScreen.GameScore = mUndoScore;
		}

		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				if (GameScreen.iUndo == 1)
				{
					m_iColorPrev[i][j] = 0;
					mBalls[i][j].mColor = mUndoBalls[i][j].mColor;
					if (mBalls[i][j].mColor == 6)
						mBalls[i][j].setImage(mRes
								.getDrawable(R.drawable.alpha));
					else
						mBalls[i][j]
								.setImage(mBalls[i][j].setImageFromColor(mRes,
										mBalls[i][j].mColor));
				}
				mBalls[i][j].update();
			}
			if ((GameScreen.strGamePreference.equals(GameT.TIMER.name())
					| GameScreen.strGamePreference.equals(GameT.PEARL.name())))
				mRandomBalls[i].update();
		}

		if (GameScreen.iUndo == 1)
		{
			// the restored board is the one to resume
			saveState();
			// With iUndo at 2 the next removal skips setUndoBalls; findObject then resets it to 0.
			GameScreen.iUndo = 2;
		}
	}

	public void setRunning(boolean running)
	{
		mRunning = running;
	}

	/**
	 * findObject hit-tests with the down coordinates only; the up coordinates are only stored.
	 */
	public void setDownTouchX(int iX)
	{
		mDownX = iX;
	}

	public void setDownTouchY(int iY)
	{
		mDownY = iY;
	}

	private int getDownTouchX()
	{
		return mDownX;
	}

	private int getDownTouchY()
	{
		return mDownY;
	}

	public void setUpTouchX(int iX)
	{
		setmUpX(iX);
	}

	public void setUpTouchY(int iY)
	{
		setmUpY(iY);
	}

	/**
	 * Copies the current colours and total score into the undo snapshot. findObject calls it just
	 * before a removal, so an undo returns the board as it was before that tap.
	 */
	private void setUndoBalls()
	{
		this.mUndoTotalScore = mTotalScore;
		GameScreen.UndoTotalScore = mTotalScore;
		for (int i = 0; i < 11; i++)
		{

			for (int j = 0; j < 11; j++)
			{
				this.mUndoBalls[i][j].mColor = this.mBalls[i][j].mColor;
				if (this.mUndoBalls[i][j].mColor == 6)
					this.mUndoBalls[i][j].setImage(this.getResources()
							.getDrawable(R.drawable.alpha));
				else
					this.mUndoBalls[i][j].setImageFromColor(this.getResources(),
							this.mUndoBalls[i][j].mColor);
			}
		}
	}

	/**
	 * Copies the snapshot colours back onto the board; the total score ends as
	 * GameScreen.UndoTotalScore, because the second assignment replaces the first.
	 */
	private void getUndoBalls()
	{
		mTotalScore = mUndoScore;
		mTotalScore = GameScreen.UndoTotalScore;
		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{

				mBalls[i][j].mColor = mUndoBalls[i][j].mColor;
				if (mBalls[i][j].mColor == 6)
					mBalls[i][j].setImage(mRes.getDrawable(R.drawable.alpha));
				else
					mBalls[i][j].setImageFromColor(mRes, mBalls[i][j].mColor);
			}
		}
	}

	/**
	 * Finds the cell under the down touch. If that cell starts a group of two or more balls, the
	 * first tap selects it and the same tap again removes it. Returns true when the touch hit a
	 * cell. In either case it then checks for remaining moves and, when none are left, records the
	 * game's results and opens the End activity.
	 */
	public boolean findObject()
	{
		for (int i = 0; i < 11; i++)
			for (int j = 0; j < 11; j++)

				if (this.getDownTouchX() >= mBalls[i][j].getLeft()
						&& this.getDownTouchX() <= mBalls[i][j].getRight()
						&& this.getDownTouchY() >= mBalls[i][j].getTop()
						&& this.getDownTouchY() <= mBalls[i][j].getBottom())
				{

					if (getTouchedBalls(i, j) == true)
					{

						// A second tap on the same selected group removes it
						if (compareColors() == true)
						{

							if (GameScreen.boolSoundPreference)
							{
								playSound();
							}

							if (GameScreen.strGamePreference
									.equals(GameT.TIMER.name()))
							{
								stopTime();
								initTime(GameScreen.timer);
								startTime();
							}

							StartScreen.bUndoScreen = true;
							StartScreen.bBack = true;
							// The snapshot is taken only when no undo is in progress, so it holds
							// the board as it was before this removal.
							if (GameScreen.iUndo == 0)
								setUndoBalls();
							// The order matters: deletion marks the group with 0 for
							// knockTouchedBalls, and setTotalScore still counts the group from
							// m_iColorNext, which deletion leaves intact. Continuous runs after
							// the fall so that an emptied column reads as all 6.
							deleteTouchedBalls();
							knockTouchedBalls();
							setTotalScore();
							mScore = 0;
							if (GameScreen.strGamePreference
									.equals(GameT.TIMER.name()))
								this.Continuous();
							if (GameScreen.strGamePreference
									.equals(GameT.PEARL.name()))
								this.Continuous(); 
							// Mirrors the new board to GameScreen so the game can be resumed.
							saveState();
							if (GameScreen.iUndo == 2)
								GameScreen.iUndo = 0;
						} else
						{
							setColorPrev();
							setScore();
							GameScreen.UndoScore = mScore;
							mUndoScore = mScore;
						}
					}
					// This runs after any hit, including taps that selected nothing.
					if (!checkEndOfGame())
					{
						StartScreen.bBack = false;
						GameScreen.iUndo = 0;
						Temper IOt = new Temper(mContext);
						
						int maxballs = IOt.load(GameScreen.gGameType, GameF.MAXBALLS.name());
						int maxpoints = IOt.load(GameScreen.gGameType,GameF.MAXPOINTS.name());
						
						Saver IO = new Saver(mContext);
						int maxballs_all = IO.load(GameScreen.gGameType, GameF.MAXBALLS.name());
						int maxpoints_all = IO.load(GameScreen.gGameType,GameF.MAXPOINTS.name());
						
						// Per-game maxima from Temper replace the all-time Saver values only when
						// they are larger.
						if (maxballs_all < maxballs)
							IO.save(maxballs, GameScreen.gGameType, GameF.MAXBALLS.name());
							
						if (maxpoints_all < maxpoints)
							IO.save(maxpoints, GameScreen.gGameType, GameF.MAXPOINTS.name());
						
						int tmp =  IO.load(GameScreen.gGameType, GameF.TOTALGAMES.name()); 
						tmp++;
						IO.save(tmp, GameScreen.gGameType, GameF.TOTALGAMES.name()); 
						Result result = new Result(mContext, mTotalScore, GameScreen.gGameType);
						result.save();
						
						Intent intent = new Intent(mContext, End.class);
						mContext.startActivity(intent);
					}
					return true;
				}
		// A touch outside every cell drops the current selection.
		for (int i = 0; i < 11; i++)
			for (int j = 0; j < 11; j++)
				m_iColorPrev[i][j] = 0;
		return false;
	}

	/**
	 * Flood-fills from (iPosX, iPosY) into m_iColorNext and returns true for a group of two or
	 * more. The group takes in cells of the tapped cell's colour and any pearl neighbour, and a
	 * white pearl passes the fill on only to the tapped colour. Empty cells, single balls and, in
	 * PEARL mode, small groups next to a black pearl return false.
	 */
	public boolean getTouchedBalls(int iPosX, int iPosY)
	{
		int m = 0;
		int ParameterChanged = 0;
		mPearlBlue = false;
		if (mBalls[iPosX][iPosY].mColor != 6)
		{
			for (int i = 0; i < 11; i++)
			{
				for (int j = 0; j < 11; j++)
				{
					m_iColorNext[i][j] = 0;
				}
			}

			// Flood fill: 1 marks cells still to visit, 2 marks cells of the group
			m_iColorNext[iPosX][iPosY] = 1;
			// Counts cells marked 1 that are still to visit; the scan stops once it reaches zero.
			ParameterChanged = 1;
			for (int i = 0; i < 11; i++)
			{
				for (int j = 0; j < 11; j++)
				{
					if (m_iColorNext[i][j] == 1)
					{
						m_iColorNext[i][j] = 2;
						ParameterChanged--;
						if (j != 0)
						{
							// A white pearl in the group passes the fill on to a neighbour of the
							// tapped colour; its own colour code would match nothing.
							if (mBalls[i][j].mColor == 9
									&& mBalls[iPosX][iPosY].mColor == mBalls[i][j - 1].mColor)
							{
								m_iColorNext[i][j - 1] = 1;
								ParameterChanged++;
							}
							// Only touching a blue or black pearl sets these flags; the scoring
							// methods use them to double or cancel the points.
							if (mBalls[i][j - 1].mColor == 8)
								mPearlBlue = true;
							if (mBalls[i][j - 1].mColor == 7)
							{
								mPearlBlack = true;
								m = j - 1;
							}
							// A neighbour joins if it has this cell's colour or is any pearl,
							// unless it is already in the group.
							if ((mBalls[i][j].mColor == mBalls[i][j - 1].mColor
									| mBalls[i][j - 1].mColor == 9
									| mBalls[i][j - 1].mColor == 8 | mBalls[i][j - 1].mColor == 7)
									& (m_iColorNext[i][j - 1] != 2))
							{
								m_iColorNext[i][j - 1] = 1;
								ParameterChanged++;
							}
						}
						if (j != 10)
						{
							if (mBalls[i][j].mColor == 9
									&& mBalls[iPosX][iPosY].mColor == mBalls[i][j + 1].mColor)
							{
								m_iColorNext[i][j + 1] = 1;
								ParameterChanged++;
							}
							if (mBalls[i][j + 1].mColor == 8)
								mPearlBlue = true;
							if (mBalls[i][j + 1].mColor == 7)
							{
								mPearlBlack = true;
								m = j + 1;
							}
							if ((mBalls[i][j].mColor == mBalls[i][j + 1].mColor
									| mBalls[i][j + 1].mColor == 9
									| mBalls[i][j + 1].mColor == 8 | mBalls[i][j + 1].mColor == 7)
									& (m_iColorNext[i][j + 1] != 2))
							{
								m_iColorNext[i][j + 1] = 1;
								ParameterChanged++;
							}
						}
						if (i != 0)
						{
							if (mBalls[i][j].mColor == 9
									&& mBalls[iPosX][iPosY].mColor == mBalls[i - 1][j].mColor)
							{
								m_iColorNext[i - 1][j] = 1;
								ParameterChanged++;
							}
							if (mBalls[i - 1][j].mColor == 8)
								mPearlBlue = true;
							if (mBalls[i - 1][j].mColor == 7)
							{
								mPearlBlack = true;
								m = i - 1;
							}
							if ((mBalls[i][j].mColor == mBalls[i - 1][j].mColor
									| mBalls[i - 1][j].mColor == 9
									| mBalls[i - 1][j].mColor == 8 | mBalls[i - 1][j].mColor == 7)
									& (m_iColorNext[i - 1][j] != 2))
							{
								m_iColorNext[i - 1][j] = 1;
								ParameterChanged++;
							}
						}
						if (i != 10)
						{
							if (mBalls[i][j].mColor == 9
									&& mBalls[iPosX][iPosY].mColor == mBalls[i + 1][j].mColor)
							{
								m_iColorNext[i + 1][j] = 1;
								ParameterChanged++;
							}
							if (mBalls[i + 1][j].mColor == 8)
								mPearlBlue = true;
							if (mBalls[i + 1][j].mColor == 7)
							{
								mPearlBlack = true;
								m = i + 1;
							}
							if ((mBalls[i][j].mColor == mBalls[i + 1][j].mColor
									| mBalls[i + 1][j].mColor == 9
									| mBalls[i + 1][j].mColor == 8 | mBalls[i + 1][j].mColor == 7)
									& (m_iColorNext[i + 1][j] != 2))
							{
								m_iColorNext[i + 1][j] = 1;
								ParameterChanged++;
							}
						}

						// The rescan below restarts at (0,1), because j++ runs after j is reset,
						// so these two checks handle cell (0,0) when it joins the group through a
						// neighbour.
						if (mBalls[1][0].mColor == mBalls[0][0].mColor
								& m_iColorNext[0][0] == 1
								& m_iColorNext[1][0] == 2)
						{
							m_iColorNext[0][0] = 2;
							if (mBalls[0][1].mColor == mBalls[0][0].mColor)
								m_iColorNext[0][1] = 1;
							i = 0;
						}

						if (mBalls[0][1].mColor == mBalls[0][0].mColor
								& m_iColorNext[0][0] == 1
								& m_iColorNext[0][1] == 2)
						{
							m_iColorNext[0][0] = 2;
							if (mBalls[1][0].mColor == mBalls[0][0].mColor)
								m_iColorNext[1][0] = 1;
							i = 1;
						}

						// Rescan from the start while cells remain to visit
						if (ParameterChanged > 0)
						{
							// Resets the loop indices so the scan starts again and reaches cells
							// marked behind the current position.
							i = 0;
							j = 0;
						}
					}

					if (ParameterChanged <= 0)
						break;
				}

				if (ParameterChanged <= 0)
					break;
			}
			// Counts the group, reusing m for the number of cells marked 2.
			m = 0;
			for (int i = 0; i < 11; i++)
			{
				for (int j = 0; j < 11; j++)
				{
					if (m_iColorNext[i][j] == 2)
						m++;
				}
			}
			// In PEARL mode a group of three or fewer cells that touches a black pearl is
			// cancelled and scores nothing. Like a lone ball it clears the previous selection and
			// returns false, so no tap removes the empty group.
			if (GameScreen.strGamePreference.equals(GameT.PEARL.name())
					& m <= 3 & mPearlBlack == true)
			{
				for (int i = 0; i < 11; i++)
				{
					for (int j = 0; j < 11; j++)
					{
						m_iColorNext[i][j] = 0;
						m_iColorPrev[i][j] = 0;
					}
				}
				GameScreen.GameScore = 0;
				mScore = 0;
				mPearlBlack = false;
				return false;
			}
			// A lone ball is no group. Clearing the previous selection means the next tap must
			// select again.
			if (m == 1)
			{
				for (int i = 0; i < 11; i++)
				{
					for (int j = 0; j < 11; j++)
					{
						m_iColorPrev[i][j] = 0;
					}
				}
				GameScreen.GameScore = 0;
				mScore = 0;
				return false;
			}

			return true;
		} else
		{
			GameScreen.GameScore = 0;
			mScore = 0;
			for (int i = 0; i < 11; i++)
				for (int j = 0; j < 11; j++)
					m_iColorPrev[i][j] = 0;
			return false;
		}
	}

	// Returns true while a move is still possible
	public boolean checkEndOfGame()
	{
		// With no black pearl on the board, any same-colour pair or pearl neighbour is a move.
		// With a black pearl, both checks must find a pair.
		boolean Black = false;

		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				if (mBalls[i][j].mColor == 7)
				{
					Black = true;

				}
			}
		}

		if (!Black)
			return whiteGameOver();

		if (!whiteGameOver())
			return false;
		else
			return (blackGameOver());
	}

	// True if two adjacent balls share a colour, or a ball lies beside a blue or white pearl
	private boolean whiteGameOver()
	{
		boolean moveFound = false;

		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				// Example: a red ball beside a blue pearl counts as a move even when no other red
				// is adjacent.
				if (((j != 0)
						&& ((mBalls[i][j].mColor == mBalls[i][j - 1].mColor | mBalls[i][j - 1].mColor == 8 | mBalls[i][j - 1].mColor == 9) & (mBalls[i][j].mColor != 6)))
						|| ((j != 10)
								&& ((mBalls[i][j].mColor == mBalls[i][j + 1].mColor | mBalls[i][j + 1].mColor == 8 | mBalls[i][j + 1].mColor == 9) & (mBalls[i][j].mColor != 6)))
						|| ((i != 0)
								&& ((mBalls[i][j].mColor == mBalls[i - 1][j].mColor | mBalls[i - 1][j].mColor == 8 | mBalls[i - 1][j].mColor == 9) & (mBalls[i][j].mColor != 6)))
						|| ((i != 10)
								&& ((mBalls[i][j].mColor == mBalls[i + 1][j].mColor | mBalls[i + 1][j].mColor == 8 | mBalls[i + 1][j].mColor == 9) & (mBalls[i][j].mColor != 6))))
				{
					moveFound = true;
					break;
				}
			}

			if (moveFound)
				break;
		}

		return moveFound;
	}

	// True if two adjacent balls share a colour, or a ball lies beside a blue or white pearl, and
	// neither touches a black pearl; empty cells (6) never form a pair
	private boolean blackGameOver()
	{
		boolean moveFound = false;

		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				if (((j != 0)
						&& (((mBalls[i][j].mColor == mBalls[i][j - 1].mColor | mBalls[i][j - 1].mColor == 8 | mBalls[i][j - 1].mColor == 9) & (mBalls[i][j].mColor != 7) & (mBalls[i][j].mColor != 6)) & ((!findBlack(
								i, j)) & (!findBlack(i, j - 1)))))
						|| ((j != 10)
								&& (((mBalls[i][j].mColor == mBalls[i][j + 1].mColor | mBalls[i][j + 1].mColor == 8 | mBalls[i][j + 1].mColor == 9) & (mBalls[i][j].mColor != 7) & (mBalls[i][j].mColor != 6)) & ((!findBlack(
										i, j)) & (!findBlack(i, j + 1)))))
						|| ((i != 0)
								&& (((mBalls[i][j].mColor == mBalls[i - 1][j].mColor | mBalls[i - 1][j].mColor == 8 | mBalls[i - 1][j].mColor == 9) & (mBalls[i][j].mColor != 7) & (mBalls[i][j].mColor != 6)) & ((!findBlack(
										i, j)) & (!findBlack(i - 1, j)))))
						|| ((i != 10)
								&& (((mBalls[i][j].mColor == mBalls[i + 1][j].mColor | mBalls[i + 1][j].mColor == 8 | mBalls[i + 1][j].mColor == 9) & (mBalls[i][j].mColor != 7) & (mBalls[i][j].mColor != 6)) & ((!findBlack(
										i, j)) & (!findBlack(i + 1, j))))))
				{
					moveFound = true;
					break;
				}
			}

			if (moveFound)
				break;
		}
		return moveFound;
	}

	/**
	 * True if any orthogonal neighbour of (m, n) is the black pearl; neighbours off the board edge
	 * are skipped.
	 */
	private boolean findBlack(int m, int n)
	{
		boolean status = false;

		if (n != 0)
		{
			if (7 == mBalls[m][n - 1].mColor)
				status = true;
		}

		if (n != 10)
		{
			if (7 == mBalls[m][n + 1].mColor)
				status = true;
		}

		if (m != 0)
		{
			if (7 == mBalls[m - 1][n].mColor)
				status = true;
		}

		if (m != 10)
		{
			if (7 == mBalls[m + 1][n].mColor)
				status = true;
		}

		return status;
	}

	/**
	 * True when the new flood fill marks exactly the cells of the stored selection, which
	 * findObject takes as a second tap on the same group.
	 */
	public boolean compareColors()
	{
		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				if (m_iColorNext[i][j] != m_iColorPrev[i][j])
				{
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Stores the current flood fill as the selection that the next tap is compared against.
	 */
	public void setColorPrev()
	{
		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				m_iColorPrev[i][j] = m_iColorNext[i][j];
			}
		}
	}

	/**
	 * Adds (n - 1) * n for a removed group of n cells, doubled when it touched a blue pearl and
	 * nothing when it touched a black pearl. Example: 5 cells add 20, or 40 with a blue pearl.
	 */
	public void setTotalScore()
	{
		int value = 0;
		for (int i = 0; i < 11; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				if (m_iColorNext[i][j] == 2)
				{
					value++;
				}
			}
		}
		if (mPearlBlack)
		{
			mPearlBlack = false;
		} else
		{
			mTotalScore += (value - 1) * value;
			if (mPearlBlue)
			{
				mTotalScore += (value - 1) * value;
				mPearlBlue = false;
			}
		}
		// The per-game record follows group size; its points are (n - 1) * n even when a black
		// pearl cancelled the score.
		if (maxBalls < value) {
			maxBalls = value;
			maxPoints = (value-1)*value;
		}
		
		// Temper holds this game's maxima; the constructor clears it for new games, and findObject
		// merges it into Saver when the game ends.
		Temper IO = new Temper(mContext);
		int iTmpMaxBalls =IO.load(GameScreen.gGameType, GameF.MAXBALLS.name());
		if (iTmpMaxBalls < maxBalls)
			IO.save(maxBalls, GameScreen.gGameType, GameF.MAXBALLS.name());
		
		int iTmpMaxPoints = IO.load(GameScreen.gGameType, GameF.MAXPOINTS.name());
		if (iTmpMaxPoints < maxPoints)
			IO.save(maxPoints, GameScreen.gGameType, GameF.MAXPOINTS.name());
	}

	/**
	 * Preview score for the selected group, using the same rule as setTotalScore. Example: 4 cells
	 * give 12, 24 with a blue pearl and 0 with a black pearl.
	 */
	public void setScore()
	{
		int value = 0;
		for (int i = 0; i < 11; i++)
			for (int j = 0; j < 11; j++)
				if (m_iColorNext[i][j] == 2)
					value++;

		mScore = (value - 1) * value;

		if (mPearlBlack)
		{
			mScore = 0;
			mPearlBlack = false;
		} else
		{
			if (mPearlBlue)
			{
				mScore = 2 * mScore;
				mPearlBlue = false;
			}
		}
	}

	public int getScore()
	{
		return mScore;
	}

	/**
	 * Marks the group's cells 0 for knockTouchedBalls and clears the selection so nothing stays
	 * highlighted.
	 */
	public void deleteTouchedBalls()
	{
		for (int i = 0; i < 11; i++)
			for (int j = 0; j < 11; j++)
			{
				if (m_iColorNext[i][j] == 2)
				{
					mBalls[i][j].mColor = 0;
				}
				m_iColorPrev[i][j] = 0;
			}
	}

	/**
	 * Lets balls fall toward row 10 into cells marked 0, then turns the remaining 0 cells into
	 * empty cells. Each pass moves at most one cell per column, and passes repeat until one
	 * changes nothing.
	 */
	public void knockTouchedBalls()
	{
		boolean bDown = false;
		boolean bExit;
		while (!bDown)
		{
			bExit = false;
			for (int i = 10; i >= 0; i--)
			{
				for (int j = 10; j >= 0; j--)
				{
					if (j != 0)
					{
						// Example: with column codes 2, 0, 0 from the top, the 2 moves down one
						// cell per pass until it reaches the bottom. A 0 cell under an empty cell,
						// or in row 0, becomes empty.
						if ((mBalls[i][j].mColor == 0)
								& ((mBalls[i][j - 1].mColor != 0) & (mBalls[i][j - 1].mColor != 6)))
						{
							mBalls[i][j].mColor = mBalls[i][j - 1].mColor;
							mBalls[i][j].setImage(mBalls[i][j - 1].getImage());
							mBalls[i][j - 1].mColor = 0;
							bExit = true;
							break;
						} else
						{
							if ((mBalls[i][j].mColor == 0)
									& (mBalls[i][j - 1].mColor == 6))
							{
								mBalls[i][j].setImage(mRes
										.getDrawable(R.drawable.alpha));
								mBalls[i][j].mColor = 6;
								bExit = true;
								break;
							}
						}
					}

					if (j == 0)
					{
						if (mBalls[i][j].mColor == 0)
						{
							mBalls[i][j].setImage(mRes
									.getDrawable(R.drawable.alpha));
							mBalls[i][j].mColor = 6;
							bExit = true;
							break;
						}
					}
				}
			}

			if (!bExit)
				bDown = true;
		}
	}

	/**
	 * When a whole column is empty, every column to its left moves one step right and the preview
	 * row fills column 0. The preview is reversed, so slot 0 lands in row 10. A new preview is
	 * then generated.
	 */
	public void Continuous()
	{
		int m, n, j, k = 0;
		for (int i = 0; i < 11; i++)
		{
			k = 0;
			for (j = 0; j < 11; j++)
			{
				if (mBalls[i][j].mColor == 6)
					k++;
			}

			if (k == 11)
			{
				for (m = i; m >= 0; m--)
				{
					if (m != 0)
					{
						// j is 11 here, left over from the counting loop, so whole columns are
						// copied.
						for (n = 0; n < j; n++)
						{
							mBalls[m][n].mColor = mBalls[m - 1][n].mColor;
							mBalls[m][n].setImage(mBalls[m - 1][n].getImage());
						}
					}
					if (m == 0)
					{
						for (n = 0; n < 11; n++)
						{
							mBalls[m][10 - n].mColor = mRandomBalls[n].mColor;

							if (mBalls[m][10 - n].mColor == 6)
							{
								mBalls[m][10 - n].setImage(mRes
										.getDrawable(R.drawable.alpha));
							} else
							{
								mBalls[m][10 - n]
										.setImage(mRandomBalls[n]
												.setImageFromColor(mRes,
														mRandomBalls[n].mColor));
							}
						}
					}

				}
				generateRandomBalls();
			}
		}
	}

	/**
	 * Moves the columns left of an all-empty column one step right and leaves empty cells behind,
	 * with no refill from a preview row.
	 */
	public void Standard()
	{
		int m, n, j, k;

		for (int i = 0; i < 11; i++)
		{
			k = 0;
			for (j = 0; j < 11; j++)
			{
				if (mBalls[i][j].mColor == 6)
					k++;
			}

			if (k == 11)
			{
				for (m = i; m >= 0; m--)
				{
					if (m != 0)
						for (n = 0; n < j; n++)
						{
							mBalls[m][n].mColor = mBalls[m - 1][n].mColor;
							mBalls[m][n].setImage(mBalls[m - 1][n].getImage());
							mBalls[m - 1][n].setImage(mRes
									.getDrawable(R.drawable.alpha));
							mBalls[m - 1][n].mColor = 6;
						}

				}

			}
		}
	}

	/**
	 * Moves balls right into empty cells of the next column on the same row, one move per column
	 * per pass, until a pass changes nothing. It returns true, since nochange is never reassigned.
	 */
	public boolean Shift()
	{
		boolean nochange = true;

		boolean bQuit = false;
		while (!bQuit)
		{
			boolean bStay = false;
			for (int i = 10; i > 0; i--)
			{
				for (int j = 10; j >= 0; j--)
				{
					if ((mBalls[i][j].mColor == 6)
							& (mBalls[i - 1][j].mColor != 6))
					{
						mBalls[i][j].mColor = mBalls[i - 1][j].mColor;
						mBalls[i][j].setImage(mBalls[i - 1][j].getImage());
						mBalls[i - 1][j].mColor = 6;
						mBalls[i - 1][j].setImage(mRes
								.getDrawable(R.drawable.alpha));
						bStay = true;
						break;
					}
				}
			}
			if (!bStay)
			{
				break;
			}
		}

		return nochange;
	}

	/**
	 * Each frame locks the canvas, applies any undo and redraws while holding the SurfaceHolder
	 * lock. An exception ends only that frame, and the canvas is posted whenever it was obtained.
	 */
	@Override
	public void run()
	{
		while (mRunning)
		{
			Canvas canvas = null;
			try
			{
				canvas = mSurfaceHolder.lockCanvas(null);
				synchronized (mSurfaceHolder)
				{
					updateObjects();
					refreshCanvas(canvas);
				}
			} catch (Exception e)
			{

			} finally
			{
				if (canvas != null)
				{
					mSurfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}

	/**
	 * Copies the total score and the board and preview colour codes into GameScreen, where the
	 * constructor and generateFirstRandomBalls read them back when StartScreen.bBack is set.
	 */
	public void saveState()
	{
		GameScreen.GameTotalScore = mTotalScore;
		for (int i = 0; i < 11; i++)
		{
			if ((GameScreen.strGamePreference.equals(GameT.TIMER.name()))
					|| (GameScreen.strGamePreference.equals(GameT.PEARL.name())))
				GameScreen.RndBalls[i] = mRandomBalls[i].mColor;
			for (int j = 0; j < 11; j++)
				GameScreen.GameBalls[i][j] = mBalls[i][j].mColor;
		}
	}

	/**
	 * Restores only the colour codes and total score from GameScreen; the Ball images are not
	 * updated here.
	 */
	public void returnState()
	{
		mTotalScore = GameScreen.GameTotalScore;
		for (int i = 0; i < 11; i++)
		{
			if ((GameScreen.strGamePreference.equals(GameT.TIMER.name()))
					|| (GameScreen.strGamePreference.equals(GameT.PEARL.name())))
				mRandomBalls[i].mColor = GameScreen.RndBalls[i];

			for (int j = 0; j < 11; j++)
				mBalls[i][j].mColor = GameScreen.GameBalls[i][j];
		}

	}

	/**
	 * Up-touch coordinates are stored and read back only through these accessors.
	 */
	public void setmUpY(int mUpY)
	{
		this.mUpY = mUpY;
	}

	public int getmUpY()
	{
		return mUpY;
	}

	public void setmUpX(int mUpX)
	{
		this.mUpX = mUpX;
	}

	public int getmUpX()
	{
		return mUpX;
	}

	/**
	 * Frees the sound player of a manager whose surface is gone; a new manager makes its own.
	 */
	public void releasePlayer()
	{
		if (mPlayer != null)
			mPlayer.release();
		mPlayer = null;
	}

	/**
	 * Recreates the player when releasePlayer has run and a context exists. A new pop starts only
	 * when the previous one has finished, so sounds never overlap.
	 */
	public void playSound()
	{
		if ((mPlayer == null) & (mContext != null))
			mPlayer = MediaPlayer.create(mContext, R.raw.bubble);
		if (mPlayer != null)
		{
			if (!mPlayer.isPlaying())
				mPlayer.start();
		} else
			Log.v("Error mPlayer == null", "mPlayer == null");
	}
}

/*
 * Draws one outline around the cells of an 11x11 ball grid whose state value is 2, using arcs and
 * straight segments on a Canvas. The constructor keeps the canvas, a background name, the state
 * grid and the Ball grid by reference. Because of that, drawTouchedBalls draws from whatever the
 * caller has stored in those arrays at the moment it is called. drawTouchedBalls first picks a
 * stroke colour from the background and a stroke width from the screen width. It then places each
 * touched cell in one of nine positions (interior, four edges or four corners). From which
 * neighbouring cells are also touched, it chooses which arcs and segments to stroke, so that
 * adjacent touched balls join into one rounded contour.
 */
package com.k2.games.bubblesadvanced;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Keeps no state besides the four references from the constructor, so one instance can draw
 * repeatedly as long as the caller keeps updating the same arrays and canvas.
 */
public class Core {

	/**
	 * Every arc and line in drawTouchedBalls is issued on this canvas; nothing is cleared first,
	 * so strokes add to what is already drawn.
	 */
	private Canvas mCanvas;
	/**
	 * Compared with GameScreen.strBackgroundPreference to choose black strokes (equal) or white
	 * strokes (different).
	 */
	private String mBackGround;
	/**
	 * Indexed [column][row]: the first index grows to the right and the second grows downward. The
	 * corner (0,0) branch shows this, since it draws [i][j+1] lines up to that ball's Top and
	 * [i+1][j] lines back to that ball's Left. The value 2 marks a touched cell.
	 */
	private int[][] m_iColorPrev;
	/**
	 * Same [column][row] indexing as the state grid. Each ball's Left/Top/Right/Bottom box is used
	 * both as the oval for drawArc and as the ends of straight segments, and getCenter supplies
	 * the midpoint. Entries whose state is not 2 are read as well whenever a touched neighbour
	 * needs their geometry, so they must not be null.
	 */
	private Ball[][] mBalls;
	
	
	/**
	 * Stores the references as given; the arrays are not copied, so later writes by the caller are
	 * visible to drawTouchedBalls.
	 */
	public Core(Canvas canvas, String aBackGround, int[][] aColor, Ball[][] aBall) {
	    mCanvas = canvas;
	    mBackGround = aBackGround;
	    m_iColorPrev = aColor;
	    mBalls = aBall;
    }


	// Outlines the touched balls (state 2) of the 11x11 field with arcs and lines,
	// depending on which neighbouring cells are touched as well.
	public void drawTouchedBalls() {
		// Column loop counter i is declared in the for statement, while row counter j is declared
		// here; only the loops use it.
		int j;
		Paint paint = new Paint();

		StyleOfPaint stylePaint = new StyleOfPaint();

		// equals is called on the static preference, so that field must be non-null before
		// drawing. Equal names give black strokes; any other name gives white.
		if(!(GameScreen.strBackgroundPreference.equals(mBackGround))) {
			stylePaint.setPaintScoreTextColor(Color.WHITE);	
			paint.setColor(Color.WHITE);
		} else {
			stylePaint.setPaintScoreTextColor(Color.BLACK);	
			paint.setColor(Color.BLACK);
		}

		// Reused for every touched cell and reset to the current ball's box before any branch uses
		// it. Neighbour ovals get their own RectF inside each branch, so mRect always means the
		// current ball.
		RectF mRect = new RectF();

		// Width is chosen by exact screen width. Widths not listed keep 5 (for example 360 or
		// 400). Anything above 800 gets 15 (for example 1080). The tests never overlap, so at most
		// one of them changes the value.
		int strokeWidth = 5;
		if(StartScreen.screenStartWidth == 240)strokeWidth = 4;
		if(StartScreen.screenStartWidth == 320)strokeWidth = 4;
		if(StartScreen.screenStartWidth == 480)strokeWidth = 7;
		if(StartScreen.screenStartWidth == 540)strokeWidth = 8;
		if(StartScreen.screenStartWidth == 600)strokeWidth = 8;
		if(StartScreen.screenStartWidth == 720)strokeWidth = 11;
		if(StartScreen.screenStartWidth == 736)strokeWidth = 11;
		if(StartScreen.screenStartWidth == 800)strokeWidth = 11;
		if(StartScreen.screenStartWidth > 800)strokeWidth = 15;
		
		
		// STROKE style makes the arcs open outlines rather than filled wedges, and anti-aliasing
		// smooths the curved edges.
		paint.setAntiAlias(true); 
		paint.setStyle(Paint.Style.STROKE); 
		paint.setStrokeWidth(strokeWidth); 

		// Bounds are fixed at 11, so both arrays must be at least 11x11. Column 0 and 10 and row 0
		// and 10 are the board edges handled by the edge and corner branches below.
		for (int i = 0; i < 11; i++) {
			for (j = 0; j < 11; j++) {
				// Cells with any other value draw nothing of their own, although a touched
				// neighbour may stroke over part of their box.
				if(m_iColorPrev[i][j] == 2) {
					int Left   = mBalls[i][j].getLeft();
					int Top    = mBalls[i][j].getTop();
					int Right  = mBalls[i][j].getRight();
					int Bottom = mBalls[i][j].getBottom();
					// Four copies of the centre are kept because on some widths each is nudged one
					// pixel toward the end of the segments that use it. CenterXl feeds segments
					// running to Left, CenterXr those running to Right, CenterYt those running to
					// Top, and CenterYb those running to Bottom.
					int CenterXl = mBalls[i][j].getCenter().x;
					int CenterYb = mBalls[i][j].getCenter().y;
					int CenterXr = mBalls[i][j].getCenter().x;
					int CenterYt = mBalls[i][j].getCenter().y;
					// Canvas.drawArc takes a start angle and a sweep in degrees, with 0 at three
					// o'clock and angles growing clockwise (downward on screen). With the defaults
					// 180, 180, 90, 90, 270 and 0, start 180/sweep 180 is the upper half and 0/180
					// the lower half. Start 90/180 is the left half and 270/180 the right half.
					// Start 180/90 is the upper-left quarter, 270/90 the upper-right, 0/90 the
					// lower-right and 90/90 the lower-left.
					int angle179 = 180;
					int angle181 = 180;
					int angle89 = 90;
					int angle91 = 90;
					int angle269 = 270;
					int angle0 = 0;
					// At width 240 every start moves one degree back and every sweep grows by one.
					// For example, the upper half becomes 179..360 instead of 180..360, and the
					// lower-right quarter becomes -1..90. Each centre copy also moves one pixel
					// toward its segment's far end, so arcs and segments overlap slightly where
					// they meet.
					if(StartScreen.screenStartWidth == 240) {
						angle179 = 179; angle181 = 181; angle89 = 89; angle91 = 91;
						angle269 = 269; angle0 = -1; 
						CenterXl = mBalls[i][j].getCenter().x + 1;
						CenterYb = mBalls[i][j].getCenter().y - 1;
						CenterXr = mBalls[i][j].getCenter().x - 1;
						CenterYt = mBalls[i][j].getCenter().y + 1;
					}
					// Reassigns exactly the defaults, so width 320 draws the same as any other
					// unlisted width.
					if(StartScreen.screenStartWidth == 320) {
						angle179 = 180; angle181 = 180; angle89 = 90; angle91 = 90;
						angle269 = 270; angle0 = 0;
						CenterXl = mBalls[i][j].getCenter().x;
						CenterYb = mBalls[i][j].getCenter().y;
						CenterXr = mBalls[i][j].getCenter().x;
						CenterYt = mBalls[i][j].getCenter().y;
					}
					// Width 480 uses the same one-degree and one-pixel adjustments as width 240.
					if(StartScreen.screenStartWidth == 480) {
						angle179 = 179; angle181 = 181; angle89 = 89; angle91 = 91;
						angle269 = 269; angle0 = -1;
						CenterXl = mBalls[i][j].getCenter().x + 1;
						CenterYb = mBalls[i][j].getCenter().y - 1;
						CenterXr = mBalls[i][j].getCenter().x - 1;
						CenterYt = mBalls[i][j].getCenter().y + 1;
					}
					// The current ball's box is the oval for every arc that rounds this cell's own
					// corners.
					mRect.set(Left, Top, Right, Bottom);

					// Left column, rows 1 to 9: neighbours are above [i][j-1], below [i][j+1],
					// right [i+1][j] and the two right-hand diagonals, with no left neighbour. The
					// single & evaluates both operands, so every array read in a condition runs.
					// All of them stay inside 0..10 here. Edge branches also stroke the
					// neighbour's half of a joining segment, not only this cell's half.
					if( (j != 10)  &   ((i == 0) & (j != 0))  ) {//Боковая сторона, кроме угла
						// Worked case: a lone touched ball at (0,5). This branch gives the upper
						// half and 107 gives the lower half. Branch 111 repeats the upper half and
						// adds a left line from centre to Bottom, and 115 repeats the lower half
						// and adds a left line from centre to Top. The result is a full circle
						// plus a straight line along the left side.
						if ( (m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);			 

						}
						if ( (m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);			 

						}
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
						}
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Top, paint);
						}

						// Right touched, above and up-right free. This strokes the upper-left
						// quarter, then the top edge from centre to Right on this ball, and from
						// the right ball's centre back to its Left. The top edge thus runs
						// straight across both balls.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
						}
						// Lower mirror of 120: lower-left quarter plus a straight bottom edge
						// across this ball and the right ball.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
						}

						// Above touched with the right side free. Vertical left and right lines
						// run from this centre up to Top, and on the above ball from its centre
						// down to its Bottom, forming a straight channel between the two.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
						}
						// Downward mirror of 131: vertical sides from this centre to Bottom and
						// from the below ball's centre to its Top.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
						}

						// Above and up-right touched, right free. The outline bends round the
						// right ball, so its upper-left quarter is stroked as the inner corner.
						// The left side continues straight up from this centre and down the above
						// ball's lower half.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
						}
						// Downward mirror of 144: the right ball's lower-left quarter forms the
						// inner corner, and the left side continues through the below ball's upper
						// half.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
						}

						// Right and up-right touched, above free. This cell rounds its own
						// upper-left corner, and the above ball's lower-right quarter closes the
						// inner corner between the three touched balls.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getTop(),mBalls[i][j - 1].getRight(),mBalls[i][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
						}
						// Downward mirror of 159: own lower-left quarter plus the below ball's
						// upper-right quarter.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(),mBalls[i][j + 1].getRight(),mBalls[i][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
						}

						// All three upper neighbours touched: only the left board-side segment is
						// needed, joining this centre to Top and the above ball's centre to its
						// Bottom.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
						}
						// All three lower neighbours touched: the same left-side join, running
						// downward into the below ball.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
						}

					}

					// Right column, rows 1 to 9: a mirror of the left-column block, with the left
					// neighbour [i-1][j] and the two left-hand diagonals instead of the right
					// ones. All indices used stay inside 0..10.
					if( (j != 10)  &   ((i == 10) & (j != 0))  ) {//Боковая сторона, кроме угла
						// Above and left free: upper half; paired with 188, an isolated ball gets
						// a full circle.
						if ( (m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);

						}
						if ( (m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);
						}
						// Also with up-left free: upper half again plus the right side from centre
						// down to Bottom.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);							}

						// Lower counterpart: lower half plus the right side from centre up to Top.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);							}

						// Left touched, above and up-left free. Strokes the upper-right quarter,
						// then the top edge from centre to Left here and from the left ball's
						// centre to its Right.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
						}

						// Lower mirror of 199: lower-right quarter plus a straight bottom edge
						// across this ball and the left ball.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
						}

						// Above touched with the left side free: vertical lines from this centre
						// up to Top on both sides; only this ball's halves are stroked in this
						// branch.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
						}
						// Below touched with the left side free: vertical lines from this centre
						// down to Bottom on both sides.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
						}

						// Above and up-left touched, left free. The left ball's upper-right
						// quarter forms the inner corner, and the right side runs up from this
						// centre and down the above ball's lower half.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
						}
						// Downward mirror of 220: the left ball's lower-right quarter, plus the
						// right side through this ball's lower half and the below ball's upper
						// half.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
						}

						// Left and up-left touched, above free. The above ball's lower-left
						// quarter closes the inner corner, and this ball rounds its own
						// upper-right corner.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getTop(),mBalls[i][j - 1].getRight(),mBalls[i][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
						}
						// Left and down-left touched, below free. The below ball's upper-left
						// quarter closes the inner corner, and this ball rounds its lower-right
						// corner.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(),mBalls[i][j + 1].getRight(),mBalls[i][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
						}

						// All upper neighbours touched: only the right side joins this centre to
						// Top and the above ball's centre to its Bottom.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
						}

						// All lower neighbours touched: the right side joins this centre to Bottom
						// and the below ball's centre to its Top.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
						}
					}


					// Top row, columns 1 to 9: neighbours are left [i-1][j], right [i+1][j], below
					// [i][j+1] and the two lower diagonals. The upper board edge has no neighbour,
					// so the top side is treated as open.
					if( ((j == 0)  &   ((i != 10) & (i != 0)))  ) {//Боковая сторона, кроме угла
						// Below and left free: left half (start 90, sweep 180). With 265 giving
						// the right half, a lone ball gets a full circle.
						if ( (m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);	
						}

						// Start 270 with sweep 180 wraps past 360 to 90, which is the right half
						// of the oval.
						if ( (m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);			 
						}
						// Also with down-left free: left half plus a top line from centre to
						// Right.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);							}

						// Also with down-right free: right half plus a top line from centre to
						// Left.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);							
						}

						// Below touched, left and down-left free. Strokes the upper-left quarter
						// and a left line from centre to Bottom. It also draws a line on the below
						// ball's Left from its centre height to the Top of ball [i+1][j+1].
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i + 1][j + 1].getTop(), paint);							}

						// Below touched, right and down-right free: upper-right quarter, right
						// side from centre to Bottom, and the below ball's right side from its
						// centre to its Top.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
						}

						// Only the left neighbour joins: top and bottom edges run straight from
						// near the centre to Left.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
						}
						// Only the right neighbour joins: top and bottom edges run straight from
						// near the centre to Right.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
						}

						// Below and left touched, down-left free. The down-left ball's upper-right
						// quarter forms the inner corner, and the top edge runs straight through
						// this ball and the left ball.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j + 1].getLeft(), mBalls[i - 1][j + 1].getTop(),mBalls[i - 1][j + 1].getRight(),mBalls[i - 1][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);

						}

						// Mirror of 297 to the right: the down-right ball's upper-left quarter
						// plus a straight top edge across this ball and the right ball.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j + 1].getLeft(), mBalls[i + 1][j + 1].getTop(),mBalls[i + 1][j + 1].getRight(),mBalls[i + 1][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
						}

						// Below and down-left touched, left free. The left ball's lower-right
						// quarter closes the inner corner, and this ball rounds its upper-left
						// corner.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
						}
						// Mirror of 314: the right ball's lower-left quarter and this ball's
						// upper-right quarter.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
						}

						// Left, below and down-left all touched: only the top edge toward the left
						// ball is needed.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
						}

						// Right, below and down-right all touched: only the top edge toward the
						// right ball is needed.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
						}
					}


					// Bottom row, columns 1 to 9: neighbours are left, right, above [i][j-1] and
					// the two upper diagonals. The lower board edge stays open, mirroring the
					// top-row block vertically.
					if( ((j == 10)  &   ((i != 10) & (i != 0)))  ) {//Боковая сторона, кроме угла
						// Above and left free: left half; paired with 345, a lone ball becomes a
						// full circle.
						if ( (m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);			 

						}

						if ( (m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);			 
						}
						// Also with up-left free: left half plus a bottom line from centre to
						// Right.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);							}

						// Also with up-right free: right half plus a bottom line from centre to
						// Left.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);							
						}

						// Above touched, left and up-left free. Strokes the lower-left quarter and
						// a left line from centre to Top. It also draws a line on the above ball's
						// Left from its centre height to the Bottom of ball [i+1][j-1].
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i + 1][j - 1].getBottom(), paint);							
						}

						// Above touched, right and up-right free: lower-right quarter, right side
						// from centre to Top, and the above ball's right side from its centre to
						// its Bottom.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
						}

						// Only the left neighbour joins: top and bottom edges run straight to
						// Left.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
						}

						// Only the right neighbour joins: top and bottom edges run straight to
						// Right.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
						}


						// Above and left touched, up-left free. The up-left ball's lower-right
						// quarter forms the inner corner, and the bottom edge runs straight
						// through this ball and the left ball.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j - 1].getLeft(), mBalls[i - 1][j - 1].getTop(),mBalls[i - 1][j - 1].getRight(),mBalls[i - 1][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
						}

						// Mirror of 380: the up-right ball's lower-left quarter plus a straight
						// bottom edge across this ball and the right ball.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j - 1].getLeft(), mBalls[i + 1][j - 1].getTop(),mBalls[i + 1][j - 1].getRight(),mBalls[i + 1][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
						}

						// Above and up-left touched, left free. The left ball's upper-right
						// quarter closes the inner corner, and this ball rounds its lower-left
						// corner.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
						}
						// Mirror of 396: the right ball's upper-left quarter and this ball's
						// lower-right quarter.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
						}

						// All left-side neighbours touched: only the bottom edge toward the left
						// ball remains.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
						}

						// All right-side neighbours touched: only the bottom edge toward the right
						// ball remains.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
						}
					}



					// All eight neighbours exist here. The contour is built one quadrant at a time
					// from the vertical neighbour, the horizontal neighbour and the diagonal
					// between them. Segments stay on this ball, and only inner-corner arcs touch
					// neighbour boxes. A lone touched ball at (5,5) meets only 423, 448, 473 and
					// 483, giving four quarters, which make one circle.
					if( ((j != 10)  &   ((i != 0) & (j != 0)  & (i != 10)))  ) {// inner cell, not on any edge
						// Upper-left quadrant, judged from above [i][j-1], left [i-1][j] and
						// up-left [i-1][j-1]. With above and left both free, this corner is
						// rounded.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] != 2)) ) {
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
						}
						// Only the left ball joins: the top edge continues straight from the
						// centre to Left.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
						} 
						// Only the above ball joins: the left side continues straight from the
						// centre to Top.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
						}
						// Example: (4,5) and (5,4) touched, (4,4) not. The outline bends round
						// ball (4,4), so its lower-right quarter is stroked.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j - 1].getLeft(), mBalls[i - 1][j - 1].getTop(),mBalls[i - 1][j - 1].getRight(),mBalls[i - 1][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
						}
						// Left and up-left touched, above free: the above ball's lower-left
						// quarter closes the gap. The start is angle91 (90 by default, 91 on
						// widths 240 and 480).
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getTop(),mBalls[i][j - 1].getRight(),mBalls[i][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle91, angle91, false, paint);
						}
						// Above and up-left touched, left free: the left ball's upper-right
						// quarter closes the gap.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
						}

						// Upper-right quadrant, from above [i][j-1], right [i+1][j] and up-right
						// [i+1][j-1]. With above and right free, this corner is rounded.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] != 2)) ) {
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
						}
						// Only the right ball joins: the top edge runs straight from the centre to
						// Right.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
						}
						// Only the above ball joins: the right side runs straight from the centre
						// to Top.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
						}
						// Above and right touched, up-right free: the up-right ball's lower-left
						// quarter forms the inner corner.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j - 1].getLeft(), mBalls[i + 1][j - 1].getTop(),mBalls[i + 1][j - 1].getRight(),mBalls[i + 1][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
						}
						// Right and up-right touched, above free: the above ball's lower-right
						// quarter closes the gap.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getTop(),mBalls[i][j - 1].getRight(),mBalls[i][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
						}
						// Above and up-right touched, right free: the right ball's upper-left
						// quarter closes the gap.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
						}

						// Lower-left quadrant, from below [i][j+1], left [i-1][j] and down-left
						// [i-1][j+1]; only three arrangements stroke here. Inner corners on this
						// side come from the neighbours' own branches. For example, with left and
						// below touched and down-left free, the left cell's branch at 497 (or 165
						// in column 0) strokes ball (i-1,j+1)'s upper-right quarter.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] != 2)) ) {
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
						}
						// Only the left ball joins: the bottom edge runs straight from the centre
						// to Left.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
						}
						// Only the below ball joins: the left side runs straight from the centre
						// to Bottom.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
						}

						// Lower-right quadrant, from below [i][j+1], right [i+1][j] and down-right
						// [i+1][j+1]. With below and right free, this corner is rounded.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] != 2)) ) {
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
						}
						// Only the right ball joins: the bottom edge runs straight from the centre
						// to Right.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2)  ) {
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
						}
						// Only the below ball joins: the right side runs straight from the centre
						// to Bottom.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] != 2)  ) {
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
						}
						// Below and right touched, down-right free: the down-right ball's
						// upper-left quarter forms the inner corner.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2)  ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j + 1].getLeft(), mBalls[i + 1][j + 1].getTop(),mBalls[i + 1][j + 1].getRight(),mBalls[i + 1][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
						}
						// Right and down-right touched, below free: the below ball's upper-right
						// quarter closes the gap.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] == 2)  ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(),mBalls[i][j + 1].getRight(),mBalls[i][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
						}
						// Below and down-right touched, right free: the right ball's lower-left
						// quarter closes the gap.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] == 2)  ) {
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
						}

					}

					// Top-left corner (0,0): only right [1][0], below [0][1] and diagonal [1][1]
					// exist. Every branch needs right or below touched, so a touched ball with
					// neither draws nothing. Each branch draws this cell's full contour, plus the
					// joining halves on the neighbours.
					if( (j == 0 ) & (i == 0)) {
						// Only below joins: upper half, both sides from centre down, and the below
						// ball's sides from its centre up, forming a straight channel.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
						} 
						// Only right joins: left half, top and bottom edges to Right, and the
						// right ball's edges back from its centre to its Left.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
						} 

						// Below and diagonal touched, right free: upper half, left side down
						// through the below ball, and the right ball's lower-left quarter as the
						// inner corner.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
						} 

						// Right and diagonal touched, below free: left half, top edge across to
						// the right ball, and the below ball's upper-right quarter as the inner
						// corner.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {							
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(),mBalls[i][j + 1].getRight(),mBalls[i][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
						} 
						// Right and below touched, diagonal free: upper-left quarter, straight
						// left side and top edge into both neighbours, and the diagonal ball's
						// upper-left quarter as the inner corner.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);


							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);

							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j + 1].getLeft(), mBalls[i + 1][j + 1].getTop(),mBalls[i + 1][j + 1].getRight(),mBalls[i + 1][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
						} 

						// All three touched: the same sides as 543 without the inner-corner arc,
						// since the diagonal is part of the shape.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j + 1] == 2) ) {
							mCanvas.drawArc(mRect, angle179, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
						}
					}

					// Bottom-right corner (10,10): only left [9][10], above [10][9] and diagonal
					// [9][9] exist. A ball with neither left nor above touched draws nothing.
					if( (j == 10 ) & (i == 10)) {
						// Only above joins: lower half, both sides from centre up, and the above
						// ball's sides from its centre down.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);	
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
						}
						// Only left joins: right half, top and bottom edges to Left, and the left
						// ball's edges from its centre to its Right.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);	
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
						}

						// Above and diagonal touched, left free: lower half, right side up through
						// the above ball, and the left ball's upper-right quarter as the inner
						// corner.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);

							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
						}
						// Left and diagonal touched, above free: right half, bottom edge across to
						// the left ball, and the above ball's lower-left quarter as the inner
						// corner.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getTop(),mBalls[i][j - 1].getRight(),mBalls[i][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
						}

						// Left and above touched, diagonal free: lower-right quarter, straight
						// right side and bottom edge into both neighbours, and the diagonal ball's
						// lower-right quarter as the inner corner.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] != 2) ) {							
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j - 1].getLeft(), mBalls[i - 1][j - 1].getTop(),mBalls[i - 1][j - 1].getRight(),mBalls[i - 1][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);

						}

						// All three touched: the same sides as 600 without the inner-corner arc.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j - 1] == 2) ) {							
							mCanvas.drawArc(mRect, angle0, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
						}
					}

					// Bottom-left corner (column 0, row 10): only above [0][9], right [1][10] and
					// diagonal [1][9] exist. A ball with neither above nor right touched draws
					// nothing.
					if (( j == 10 )  & (i == 0)){

						// Only above joins: lower half, both sides from centre up, and the above
						// ball's sides from its centre down.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);	
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(Right, CenterYt, Right, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getRight(), mBalls[i][j - 1].getBottom(), paint);
						}

						// Only right joins: left half, top and bottom edges to Right, and the
						// right ball's edges back to its Left.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);		
							mCanvas.drawLine(CenterXr, Top, Right, Top, paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getTop(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(), paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
						}

						// Above and diagonal touched, right free: lower half, left side up through
						// the above ball, and the right ball's upper-left quarter as the inner
						// corner.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] != 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							mCanvas.drawArc(mRect, angle0, angle181, false, paint);
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getTop(),mBalls[i + 1][j].getRight(),mBalls[i + 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
						}
						// Right and diagonal touched, above free: left half, bottom edge across to
						// the right ball, and the above ball's lower-right quarter as the inner
						// corner.
						if( ((m_iColorPrev[i][j - 1] != 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {
							mCanvas.drawArc(mRect, angle89, angle181, false, paint);		
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getTop(),mBalls[i][j - 1].getRight(),mBalls[i][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
						}

						// Above and right touched, diagonal free: lower-left quarter, straight
						// left side and bottom edge into both neighbours, and the diagonal ball's
						// lower-left quarter as the inner corner.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] != 2) ) {							
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i + 1][j - 1].getLeft(), mBalls[i + 1][j - 1].getTop(),mBalls[i + 1][j - 1].getRight(),mBalls[i + 1][j - 1].getBottom());
							mCanvas.drawArc(tmpRect, angle89, angle91, false, paint);
						}

						// All three touched: the same sides as 656 without the inner-corner arc.
						if( ((m_iColorPrev[i][j - 1] == 2) & (m_iColorPrev[i + 1][j] == 2)) & (m_iColorPrev[i + 1][j - 1] == 2) ) {							
							mCanvas.drawArc(mRect, angle89, angle91, false, paint);
							mCanvas.drawLine(Left, CenterYt, Left, Top, paint);
							mCanvas.drawLine(mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getCenter().y, mBalls[i][j - 1].getLeft(), mBalls[i][j - 1].getBottom(), paint);
							mCanvas.drawLine(CenterXr, Bottom, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i + 1][j].getCenter().x, mBalls[i + 1][j].getBottom(), mBalls[i + 1][j].getLeft(), mBalls[i + 1][j].getBottom(), paint);
						}
					}


					// Top-right corner (column 10, row 0): only below [10][1], left [9][0] and
					// diagonal [9][1] exist. A ball with neither below nor left touched draws
					// nothing.
					if (( j == 0 )  & (i == 10)){
						// Only below joins: upper half, both sides from centre down, and the below
						// ball's sides from its centre up.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);
							mCanvas.drawLine(Left, CenterYb, Left, Bottom, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(), paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
						}
						// Only left joins: right half, top and bottom edges to Left, and the left
						// ball's edges from its centre to its Right.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(CenterXl, Bottom, Left, Bottom, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getBottom(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getBottom(), paint);
						}

						// Left and diagonal touched, below free: right half, top edge across to
						// the left ball, and the below ball's upper-left quarter as the inner
						// corner.
						if( ((m_iColorPrev[i][j + 1] != 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							mCanvas.drawArc(mRect, angle269, angle181, false, paint);
							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i][j + 1].getLeft(), mBalls[i][j + 1].getTop(),mBalls[i][j + 1].getRight(),mBalls[i][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle179, angle91, false, paint);
						}

						// Below and diagonal touched, left free: upper half, right side down
						// through the below ball, and the left ball's lower-right quarter as the
						// inner corner.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] != 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							mCanvas.drawArc(mRect, angle179, angle181, false, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j].getLeft(), mBalls[i - 1][j].getTop(),mBalls[i - 1][j].getRight(),mBalls[i - 1][j].getBottom());
							mCanvas.drawArc(tmpRect, angle0, angle91, false, paint);
						}
						// Below and left touched, diagonal free: upper-right quarter, straight
						// right side and top edge into both neighbours, and the diagonal ball's
						// upper-right quarter as the inner corner.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] != 2) ) {
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);

							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
							RectF tmpRect = new RectF();
							tmpRect.set(mBalls[i - 1][j + 1].getLeft(), mBalls[i - 1][j + 1].getTop(),mBalls[i - 1][j + 1].getRight(),mBalls[i - 1][j + 1].getBottom());
							mCanvas.drawArc(tmpRect, angle269, angle91, false, paint);
						}

						// All three touched: the same sides as 710 without the inner-corner arc.
						if( ((m_iColorPrev[i][j + 1] == 2) & (m_iColorPrev[i - 1][j] == 2)) & (m_iColorPrev[i - 1][j + 1] == 2) ) {
							mCanvas.drawArc(mRect, angle269, angle91, false, paint);
							mCanvas.drawLine(Right, CenterYb, Right, Bottom, paint);
							mCanvas.drawLine(mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getCenter().y, mBalls[i][j + 1].getRight(), mBalls[i][j + 1].getTop(), paint);

							mCanvas.drawLine(CenterXl, Top, Left, Top, paint);
							mCanvas.drawLine(mBalls[i - 1][j].getCenter().x, mBalls[i - 1][j].getTop(), mBalls[i - 1][j].getRight(), mBalls[i - 1][j].getTop(), paint);
						}					
					}
				}				
			}			
		}
	}
	
}

package com.k2.games.bubblesadvanced;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

/**
 * A drawable object placed by its centre; its box is its width and height around that centre.
 */
public abstract class GameObject {

	public int mColor;
	private Drawable mImage;
	private Point mCenter = new Point();
	private int mObjectWidth;
	private int mObjectHeight;

	public GameObject(Drawable dr) {
		mImage = dr;
	}

	/**
	 * Called first in update(), so the bounds set next follow the centre it leaves.
	 */
	protected abstract void updatePoint();

	/** Moves the object, then puts its image on the object's box. */
	public void update() {
		updatePoint();
		// The box comes from the centre and size, so both must be set before the first update.
		// Until then the box is 0,0,0,0.
		mImage.setBounds(getLeft(), getTop(), getRight(), getBottom());
	}

	public void draw(Canvas canvas) {
		mImage.draw(canvas);
	}

	public void setImage(Drawable dr) {
		mImage = dr;
	}

	public Drawable getImage() {
		return mImage;
	}

	/** The drawable of a colour code, as GameManager numbers them; 6 is the empty cell. */
	public Drawable setImageFromColor(Resources res, int color) {
		// This returns the drawable without setting it. Callers pass the result to setImage. Any
		// code not listed here, 6 included, gets R.drawable.alpha.
		switch (color) {
		case 1:
			return res.getDrawable(R.drawable.violet);
		case 2:
			return res.getDrawable(R.drawable.blue);
		case 3:
			return res.getDrawable(R.drawable.green);
		case 4:
			return res.getDrawable(R.drawable.red);
		case 5:
			return res.getDrawable(R.drawable.yellow);
		case 7:
			return res.getDrawable(R.drawable.pearl_black);
		case 8:
			return res.getDrawable(R.drawable.pearl_blue);
		case 9:
			return res.getDrawable(R.drawable.pearl_white);
		default:
			return res.getDrawable(R.drawable.alpha);
		}
	}

	public void setHeight(int height) {
		mObjectHeight = height;
	}

	public void setWidth(int width) {
		mObjectWidth = width;
	}

	public void setCenterX(int x) {
		mCenter.x = x;
	}

	public void setCenterY(int y) {
		mCenter.y = y;
	}

	public Point getCenter() {
		return mCenter;
	}

	public int getLeft() {
		// Halving truncates. A width of 31 gives left = x - 15 and right = x + 15, so the box is
		// 30 wide.
		return mCenter.x - mObjectWidth / 2;
	}

	public int getTop() {
		return mCenter.y - mObjectHeight / 2;
	}

	public int getRight() {
		return mCenter.x + mObjectWidth / 2;
	}

	public int getBottom() {
		return mCenter.y + mObjectHeight / 2;
	}
}

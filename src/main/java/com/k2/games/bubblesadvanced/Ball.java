/*
 * A game object built from a drawable, whose point update does nothing.
 */
package com.k2.games.bubblesadvanced;

import android.graphics.drawable.Drawable;

public class Ball extends GameObject {

	protected int mWidth;
	protected int mHeight;

	public Ball(Drawable dr) {
		super(dr);
	}

	@Override
	protected void updatePoint() {

	}
}

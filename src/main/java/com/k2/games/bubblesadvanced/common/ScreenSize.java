package com.k2.games.bubblesadvanced.common;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.k2.games.bubblesadvanced.StartScreen;

/**
 * @category Class created to correctly identify 
 * the dimensions of the screen
 * Screen height is divided into two variables: 
 * 1. screenStartHeightNoTitle - to manipulate the height of
 * objects and display
 * 2. screenStartHeight - to create the actual size of
 * the window for calculations of movement vectors
 *  
 */
public class ScreenSize {

	private Context mContext;
	
	/**
	 * Constructor sets the value of the context and get screen size
	 * @param context
	 */
	public ScreenSize(Context context){
		mContext = context;
		
		// Fields on StartScreen are written as a side effect of construction, so creating a
		// ScreenSize overwrites any earlier values.
		getScreenSize();
	}
	
	/**
	 * Assign values of height and width to corresponding variables
	 */
	public void getScreenSize() { 
		Display display = ((WindowManager) mContext
	            .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Screen height is bigger by the following values 
		// than the usable height - it includes the title bar 
		// and it varies with the display height
		int additionalHeightNoTitle=0;
		// The offsets match exact pixel heights only; a device whose height is not listed gets no
		// title-bar reduction.
		switch (display.getHeight()) {
		case 320:
			additionalHeightNoTitle=38;
			break;
		case 400:
			additionalHeightNoTitle=38;
			break;
		case 480:
			additionalHeightNoTitle=50;
			break;
		case 854:
			additionalHeightNoTitle=76;
			break;
		case 800:
			additionalHeightNoTitle=76;
			break;
		default: // Other heights are used unchanged
			break;
		}	
		
		// Only the heights in the switch get a title-bar offset; for 480 the usable height is 480
		// - 50 = 430, other heights keep the full value.
		StartScreen.screenStartHeightNoTitle=display.getHeight() - additionalHeightNoTitle;
		
		StartScreen.screenStartWidth=display.getWidth();
		// The full display height is stored unreduced, so movement-vector calculations and object
		// sizing use different heights.
		StartScreen.screenStartHeight=display.getHeight();		
	}
}

package com.k2.games.bubblesadvanced.common;

/**
 * @category Constants for game
 *
 */
public class Constants { 
	
	// Ad unit ID
	public static final String ID ="YOUR_AD_UNIT_ID";
		
	// Depending on the level of difficulty 
	// Time for time game
	public static final int EASY_TIME = 12;
	/**
	 * Times shrink as difficulty rises: easy 12, medium 9, hard 5.
	 */
	public static final int MEDIUM_TIME = 9;
	public static final int HARD_TIME = 5;
		
	// Text for program
	public static final String score = "Score: ";
	public static final String totalScore = "Total score: ";
	public static final String gameType = "Game: ";
}

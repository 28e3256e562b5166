package com.k2.games.bubblesadvanced.enums;

/**
 * 
 * Type of game
 *
 */
public enum GameT{
	/**
	 * TIMER pairs with the difficulty-based times in Constants.
	 */
	TIMER, PEARL;
}

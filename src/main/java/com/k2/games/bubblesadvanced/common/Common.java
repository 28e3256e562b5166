package com.k2.games.bubblesadvanced.common;

/**
 * @category Constants for common information
 *
 */
public class Common{ 
	
	// String for object serialization
	public static final String FILEOBJECTS = "objects";
	// Key to game type
	public static final String GAMETYPE = "GameType";
	
}

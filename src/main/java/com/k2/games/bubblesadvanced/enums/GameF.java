/*
 * Lists twelve statistic constants covering scores, game counts, balls, points, times and moves.
 */
package com.k2.games.bubblesadvanced.enums;

/**
 * 
 * Game statistic fields
 *
 */
public enum GameF{
	HIGHSCORE, AVERAGESCORE, TOTALGAMES,
	TOTALSCORE,MAXBALLS, MAXPOINTS, ALLTIME,
	AVERAGETIME, MAXTIME, ALLMOVES, AVERAGEMOVES, MAXMOVES;
}

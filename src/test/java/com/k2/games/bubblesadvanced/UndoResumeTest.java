/*
 * Checks Undo and Resume through the screen. Undo is chosen from the options menu and taken by the
 * game thread. Resume is tried after Back: GameScreen's static board, preview and total are
 * cleared as a new process would have them, and the menu is built again. Each test lays out two
 * yellow groups so that a move is left after one removal.
 */
package com.k2.games.bubblesadvanced;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class UndoResumeTest {
	private Game game;

	@After
	public void stopGame() {
		if (game != null)
			game.stop();
	}

	/** Two groups of yellow balls, so that a move is left after one removal. */
	private void twoGroups() {
		game.noMoves();
		game.set(4, 10, 5);
		game.set(5, 10, 5);
		game.set(6, 10, 5);
		game.set(0, 0, 5);
		game.set(1, 0, 5);
	}

	/** Chooses Undo in the options menu and waits for the game thread to take it. */
	private void undo() throws InterruptedException {
		// The menu is built to check its title. After the click, the loop waits while
		// GameScreen.iUndo is 1, for at most 200 × 10 ms = 2 s, so a stuck flag fails an assertion
		// instead of hanging.
		Menu menu = new RoboMenu(game.screen);
		game.screen.onCreateOptionsMenu(menu);
		assertEquals("Undo", menu.findItem(R.id.ic_menu_undo).getTitle().toString());
		shadowOf(game.screen).clickMenuItem(R.id.ic_menu_undo);
		for (int n = 0; n < 200 && GameScreen.iUndo == 1; n++)
			Thread.sleep(10);
	}

	@Test
	public void undoGivesBackTheBoardAndTotalOfBeforeTheLastRemoval() throws Exception {
		game = Game.play();
		twoGroups();
		// Removing the pair first, for 2 points, gives a state before the next removal to go back
		// to.
		game.tap(0, 0);
		game.tap(0, 0);
		int total = GameScreen.GameTotalScore;
		int[][] before = game.board();

		game.tap(5, 10);
		game.tap(5, 10);
		assertEquals(total + 6, GameScreen.GameTotalScore);
		undo();
		assertArrayEquals(before, game.board());
		assertEquals(total, GameScreen.GameTotalScore);
		assertArrayEquals("the board that Resume gives back", before, GameScreen.GameBalls);
	}

	@Test
	public void undoBeforeAnyRemovalChangesNothing() throws Exception {
		game = Game.play();
		twoGroups();
		// The first game leaves its removal in GameScreen's static fields. The second, fresh game
		// must not undo into that state, and iUndo must fall back to 0.
		game.tap(0, 0);
		game.tap(0, 0);
		game.stop();

		game = Game.play();
		twoGroups();
		int[][] before = game.board();
		undo();
		assertEquals(0, GameScreen.iUndo);
		game.manager().updateObjects();
		assertArrayEquals(before, game.board());
	}

	@Test
	public void resumeGivesBackTheSavedBoardPreviewAndTotal() throws Exception {
		game = Game.play();
		twoGroups();
		for (int n = 0; n < 11; n++)
			game.manager().mRandomBalls[n].mColor = 1 + n % 5;
		game.tap(5, 10);
		game.tap(5, 10);
		int[][] board = game.board();
		Intent menu = game.back();
		assertEquals(StartScreen.class.getName(), menu.getComponent().getClassName());

		// a new process: nothing is left but the saved files and preferences
		GameScreen.GameBalls = new int[11][11];
		GameScreen.RndBalls = new int[11];
		GameScreen.GameTotalScore = 0;
		// The menu is rebuilt from the intent that Back started, and it must find the saved game.
		StartScreen start = Robolectric.buildActivity(StartScreen.class, menu).setup().get();
		assertTrue(start.findViewById(R.id.ll_start_resume_in).isEnabled());
		game = new Game(StartScreenTest.click(start, R.id.ll_start_resume));

		assertArrayEquals(board, game.board());
		for (int n = 0; n < 11; n++)
			assertEquals(1 + n % 5, game.manager().mRandomBalls[n].mColor);
		// Removing the pair adds 2 to the restored total of 6, which gives 8.
		game.tap(0, 0);
		game.tap(0, 0);
		assertEquals(6 + 2, GameScreen.GameTotalScore);
	}

	@Test
	public void resumeIsDisabledForAnotherGameType() throws Exception {
		game = Game.play();
		twoGroups();
		game.tap(5, 10);
		game.tap(5, 10);
		Intent menu = game.back();
		// Changing the type to PEARL after a TIMER game was interrupted disables Resume.
		Game.setting("listGameType", "PEARL");
		StartScreen start = Robolectric.buildActivity(StartScreen.class, menu).setup().get();
		assertFalse(start.findViewById(R.id.ll_start_resume_in).isEnabled());
		assertNull(StartScreenTest.click(start, R.id.ll_start_resume));
	}
}

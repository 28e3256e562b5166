/*
 * Plays whole games through the Game helper. Each test lays out a board on the no-move pattern,
 * taps a ball once to select its group and again to remove it, then checks the score, the board,
 * the End screen, the drawn pixels or the sound. A selection shows in the manager's score and a
 * removal in GameScreen.GameTotalScore. The expected scores of 2, 6 and 110 for plain groups of 2,
 * 3 and 11 balls fit n × (n − 1).
 */
package com.k2.games.bubblesadvanced;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	private Game game;

	/**
	 * Destroys the fake surface of the test's game, if it built one, so that its GameView is told
	 * the surface is gone before the next test starts.
	 */
	@After
	public void stopGame() {
		if (game != null)
			game.stop();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Advances the main looper's clock by the given seconds and runs every task posted for that
	 * span, which drives the countdown in the timer tests.
	 */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Three yellow balls at the bottom of columns 4 to 6 on a board with no other move. */
	private void bottomGroup(int third) {
		game.noMoves();
		game.set(4, 10, 5);
		game.set(5, 10, 5);
		// third sets the ball at column 6: 5 makes a yellow group of three, and a pearl code makes
		// a yellow pair beside that pearl.
		game.set(6, 10, third);
	}

	@Test
	public void timerGameEndsWhenTheCountdownRunsOut() throws Exception {
		game = Game.play();
		// No setting was stored, so the game runs as TIMER.
		assertEquals("TIMER", GameScreen.strGamePreference);
		bottomGroup(5);
		game.set(0, 0, 5);
		game.set(1, 0, 5); // a move left after the removal
		game.tap(5, 10);
		// Selecting the three balls shows 6 points, and the total changes only at the second tap.
		assertEquals(6, game.manager().getScore());
		game.tap(5, 10);
		assertEquals(6, GameScreen.GameTotalScore);
		// After the removal the countdown reads 11. Nine more idle seconds leave the game running,
		// and twelve end it.
		assertEquals("11", GameManager.mStrSeconds);

		idle(9);
		assertNull(game.next());
		idle(3);
		Intent intent = game.next();
		assertEquals(End.class.getName(), intent.getComponent().getClassName());
		End end = Robolectric.buildActivity(End.class, intent).setup().get();
		// This was the first game on a fresh store, so its 6 points are also the high score, and
		// its one removal of 3 balls for 6 points is the largest.
		assertEquals("6", text(end, R.id.lastscore));
		assertEquals("6", text(end, R.id.highscore));
		assertEquals("1", text(end, R.id.gamesplayed));
		assertEquals("3", text(end, R.id.maxballs));
		assertEquals("6", text(end, R.id.maxpoints));
	}

	@Test
	public void pearlGameEndsWhenNoMoveIsLeft() throws Exception {
		Game.setting("listGameType", "PEARL");
		game = Game.play();
		bottomGroup(8); // a blue pearl joins the group and doubles its score
		game.tap(4, 10);
		assertEquals(12, game.manager().getScore());
		game.tap(4, 10);
		assertEquals(12, GameScreen.GameTotalScore);

		// No other pair is left on the board, so End starts right after the removal with no
		// waiting.
		Intent intent = game.next();
		assertEquals(End.class.getName(), intent.getComponent().getClassName());
		End end = Robolectric.buildActivity(End.class, intent).setup().get();
		assertEquals("12", text(end, R.id.lastscore));
		assertEquals("1", text(end, R.id.gamesplayed));
		// The Saver of the End screen gives back the high score stored under the PEARL type.
		assertEquals(12, new Saver(end).load("PEARL", "HIGHSCORE"));
	}

	@Test
	public void endRestartsOrGoesBackToTheMenu() {
		// End is built without an intent and still offers restart, the menu and back. Each of
		// these finishes it, so a fresh End is built for every check.
		End end = Robolectric.buildActivity(End.class).setup().get();
		assertEquals(GameScreen.class.getName(), StartScreenTest.click(end, R.id.ll_end_restart).getComponent().getClassName());
		assertTrue(end.isFinishing());

		end = Robolectric.buildActivity(End.class).setup().get();
		assertEquals(StartScreen.class.getName(), StartScreenTest.click(end, R.id.ll_end_main_menu).getComponent().getClassName());
		assertTrue(end.isFinishing());

		end = Robolectric.buildActivity(End.class).setup().get();
		end.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(StartScreen.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());
		assertTrue(end.isFinishing());
	}

	@Test
	public void removedBallsAreReplacedByTheBallsAbove() throws Exception {
		game = Game.play();
		// Columns 4 to 6 each lose their bottom ball, and the pair at columns 0 and 1 keeps a move
		// so the game goes on.
		bottomGroup(5);
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		int[][] before = game.board();
		game.tap(5, 10);
		game.tap(5, 10);
		// Each ball in those columns falls one row, so ball 5,9 lands at 5,10, and row 0 becomes
		// the empty code 6. Column 3 beside them stays as it was.
		for (int i = 4; i <= 6; i++) {
			assertEquals(6, game.colour(i, 0));
			for (int j = 1; j < 11; j++)
				assertEquals("ball " + i + "," + j, before[i][j - 1], game.colour(i, j));
		}
		assertArrayEquals(before[3], game.board()[3]);
	}

	@Test
	public void anEmptiedColumnIsClosedUpAndRefilledFromThePreviewRow() throws Exception {
		game = Game.play();
		game.noMoves();
		for (int j = 0; j < 11; j++)
			game.set(2, j, 5);
		int[][] before = game.board();
		int[] preview = new int[11];
		for (int n = 0; n < 11; n++)
			preview[n] = game.manager().mRandomBalls[n].mColor;

		// All 11 balls of column 2 are removed, which scores 110.
		game.tap(2, 0);
		game.tap(2, 0);
		assertEquals(110, GameScreen.GameTotalScore);
		// The columns left of the gap move right by one. Column 0 is filled from the preview, with
		// entry 0 at the bottom row 10 and entry 10 at row 0.
		assertArrayEquals(before[1], game.board()[2]);
		assertArrayEquals(before[0], game.board()[1]);
		for (int n = 0; n < 11; n++)
			assertEquals(preview[n], game.colour(0, 10 - n));
		assertArrayEquals(before[3], game.board()[3]);
	}

	@Test
	public void aLoneBallOrAnEmptyCellSelectsAndScoresNothing() throws Exception {
		game = Game.play();
		game.noMoves();
		// The yellow pair keeps a move on the board so the game does not end, and cell 7,0 is made
		// empty with code 6.
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		game.set(7, 0, 6);
		int[][] before = game.board();
		int total = GameScreen.GameTotalScore;
		// Ball 7,5 touches no ball of its colour. Neither it nor the empty cell selects anything,
		// and a second tap removes nothing.
		game.tap(7, 5);
		assertEquals(0, game.manager().getScore());
		game.tap(7, 5);
		game.tap(7, 0);
		assertEquals(0, game.manager().getScore());
		game.tap(7, 0);
		assertEquals(total, GameScreen.GameTotalScore);
		assertArrayEquals(before, game.board());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theSelectedGroupIsOutlined() throws Exception {
		game = Game.play();
		bottomGroup(5);
		Bitmap before = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		game.manager().updateObjects();
		game.manager().refreshCanvas(new Canvas(before));
		game.tap(5, 10);
		Bitmap after = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		game.manager().refreshCanvas(new Canvas(after));

		Ball left = GameManager.mBalls[4][10];
		Ball right = GameManager.mBalls[6][10];
		// Counts the pixels that turn opaque black only after selection, in the row of the three
		// balls widened by 2 on each side. More than 100 means an outline. The pixel at 160,100,
		// far from the group, must stay the same.
		int outlined = 0;
		for (int x = left.getLeft() - 2; x <= right.getRight() + 2; x++)
			for (int y = left.getTop() - 2; y <= left.getBottom() + 2; y++)
				if (after.getPixel(x, y) == 0xFF000000 && before.getPixel(x, y) != 0xFF000000)
					outlined++;
		assertTrue("outline pixels: " + outlined, outlined > 100);
		assertEquals(before.getPixel(160, 100), after.getPixel(160, 100));
	}

	@Test
	public void aPearlGameStartsWithItsPearlsOnTheBoard() throws Exception {
		Game.setting("listGameType", "PEARL");
		game = Game.play();
		// Each of the 30 fresh managers redeals the shared static board that game.board() reads.
		// Every deal must hold exactly one blue pearl (8) and one white pearl (9), and the counts
		// are indexed by colour codes 0 to 9.
		for (int n = 0; n < 30; n++) {
			new GameManager(game.view.getHolder(), game.screen, 470, 320);
			int[] count = new int[10];
			for (int[] column : game.board())
				for (int colour : column)
					count[colour]++;
			assertEquals(1, count[8]);
			assertEquals(1, count[9]);
		}
	}

	@Test
	public void emptyCellsAreNoMoveBesideAPairThatTheBlackPearlCancels() throws Exception {
		Game.setting("listGameType", "PEARL");
		game = Game.play();
		// A black pearl at 8,5 touches the yellow pair at 8,4 and 7,4, and column 3 gets two
		// touching empty cells. End must follow the tap on the lone ball 10,10, so neither of
		// these counts as a move.
		game.noMoves();
		game.set(8, 5, 7);
		game.set(8, 4, 5);
		game.set(7, 4, 5);
		game.set(3, 0, 6);
		game.set(3, 1, 6);
		game.tap(10, 10);
		assertEquals(End.class.getName(), game.next().getComponent().getClassName());
	}

	@Test
	public void pearlsChangeGroupingAndScoring() throws Exception {
		Game.setting("listGameType", "PEARL");
		game = Game.play();

		// a white pearl joins the balls of the tapped colour around it
		bottomGroup(5);
		// The white pearl at 5,10 links the yellow balls at 4,10 and 6,10, so the group has three
		// cells and scores 6. After the removal column 6 falls by one, as the old colour of 6,9
		// shows.
		game.set(5, 10, 9);
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		int above = game.colour(6, 9);
		game.tap(4, 10);
		assertEquals(6, game.manager().getScore());
		game.tap(4, 10);
		assertEquals(6, GameScreen.GameTotalScore);
		assertEquals(above, game.colour(6, 10));

		// a black pearl cancels a group of three or fewer
		bottomGroup(7);
		// Column 6 now holds a black pearl (7) beside a yellow pair. The extra yellow balls at
		// 0,0, 1,0 and 0,1 keep moves left for the next steps.
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		game.set(0, 1, 5);
		game.tap(4, 10);
		assertEquals(0, game.manager().getScore());
		game.tap(4, 10);
		// The pair stays on the board, and the total keeps the earlier 6.
		assertEquals(5, game.colour(4, 10));
		assertEquals(6, GameScreen.GameTotalScore);

		// and makes a larger group score nothing
		game.set(3, 10, 5);
		game.set(4, 9, 5);
		// With 3,10 and 4,9 added, the yellow group holds four balls beside the pearl. It is
		// removed, yet the total stays at 6.
		game.tap(4, 10);
		game.tap(4, 10);
		assertNotEquals(5, game.colour(4, 10));
		assertEquals(6, GameScreen.GameTotalScore);
	}

	@Test
	public void aRemovalPlaysTheSoundWhenSoundIsOn() throws Exception {
		// The capture is set before play so that the game's player can report playback. Selecting
		// alone plays nothing and removing starts the sound, which is on when no setting says
		// otherwise.
		MediaPlayer[] created = Game.soundPlayer();
		game = Game.play();
		bottomGroup(5);
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		game.tap(5, 10);
		assertFalse(created[0].isPlaying());
		game.tap(5, 10);
		assertTrue(created[0].isPlaying());
	}
}

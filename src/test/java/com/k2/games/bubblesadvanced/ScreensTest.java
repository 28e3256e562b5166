/*
 * Checks the screens around play: Results after a finished game and its reset, the Settings list,
 * how the level, background, game type and sound settings change the next game, and the About and
 * Help texts. Settings are changed through the real preference screen, so each value reaches the
 * game only through the stored preferences.
 */
package com.k2.games.bubblesadvanced;

import static com.k2.games.bubblesadvanced.GamePlayTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Game game;

	@After
	public void stopGame() {
		if (game != null)
			game.stop();
	}

	@Test
	public void resultsShowWhatAFinishedGameStoredAndResetZeroesThem() throws Exception {
		// This pearl game has a single yellow pair. Removing it scores 2 and leaves no move, so
		// the game ends at once.
		Game.setting("listGameType", "PEARL");
		game = Game.play();
		game.noMoves();
		game.set(4, 10, 5);
		game.set(5, 10, 5);
		game.tap(4, 10);
		game.tap(4, 10);
		assertEquals(End.class.getName(), game.next().getComponent().getClassName());

		// End is never built here, so the figures that Results shows were stored when the game
		// ended. Every pearl figure is 2 or 1 from that one game, and the timer type has none.
		Intent intent = StartScreenTest.click(StartScreenTest.launch(), R.id.ll_start_results);
		Statistic statistic = Robolectric.buildActivity(Statistic.class, intent).setup().get();
		assertEquals("2", text(statistic, R.id.pearl_highscore));
		assertEquals("2", text(statistic, R.id.pearl_averagescore));
		assertEquals("1", text(statistic, R.id.pearl_gamesplayed));
		assertEquals("2", text(statistic, R.id.pearl_maxballs));
		assertEquals("2", text(statistic, R.id.pearl_maxpoints));
		assertEquals("0", text(statistic, R.id.timer_gamesplayed));
		assertEquals("High score", text(statistic, R.id.High));

		// Reset returns an intent that reopens Results, and a Statistic built from it shows zeros.
		intent = StartScreenTest.click(statistic, R.id.ll_statistic_reset);
		statistic = Robolectric.buildActivity(Statistic.class, intent).setup().get();
		assertEquals("0", text(statistic, R.id.pearl_highscore));
		assertEquals("0", text(statistic, R.id.pearl_gamesplayed));
		assertEquals("0", text(statistic, R.id.pearl_maxballs));
	}

	/** Opens Settings from StartScreen and chooses as a player does. */
	private static GamePreferences settings() throws Exception {
		Intent intent = StartScreenTest.click(StartScreenTest.launch(), R.id.ll_start_settings);
		return Robolectric.buildActivity(GamePreferences.class, intent).setup().get();
	}

	@Test
	public void settingsShowTheirChoices() throws Exception {
		GamePreferences settings = settings();
		// With nothing stored, the game type summary shows the Timer entry.
		ListPreference type = (ListPreference) settings.findPreference("listGameType");
		assertArrayEquals(new CharSequence[] { "Timer", "Pearl" }, type.getEntries());
		assertEquals("Timer", type.getSummary().toString());
		ListPreference background = (ListPreference) settings.findPreference("listBackgroundType");
		assertArrayEquals(new CharSequence[] { "White", "Black" }, background.getEntries());
		ListPreference level = (ListPreference) settings.findPreference("listLevel");
		assertArrayEquals(new CharSequence[] { "Easy", "Medium", "Hard" }, level.getEntries());
		assertEquals("Sound", settings.findPreference("checkboxSound").getTitle().toString());
	}

	@Test
	public void hardLevelGivesAFiveSecondCountdown() throws Exception {
		((ListPreference) settings().findPreference("listLevel")).setValue("Hard");
		// setValue stores Hard in the default preferences, which the new game reads.
		game = Game.play();
		game.noMoves();
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		// The countdown shows 4 at once. After 2 idle seconds the game runs on, and by 5 seconds
		// it has ended.
		assertEquals("4", GameManager.mStrSeconds);
		GamePlayTest.idle(2);
		assertNull(game.next());
		GamePlayTest.idle(3);
		assertEquals(End.class.getName(), game.next().getComponent().getClassName());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void blackBackgroundGivesABlackBoardWithWhiteText() throws Exception {
		((ListPreference) settings().findPreference("listBackgroundType")).setValue("Black");
		game = Game.play();
		Bitmap board = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		game.manager().refreshCanvas(new Canvas(board));
		// Pixel 160,420 lies in the lower part of the board and must be black. The top-left strip
		// of 100 by 16 pixels must hold at least one white pixel of text.
		assertEquals(0xFF000000, board.getPixel(160, 420));
		boolean whiteText = false;
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 16; y++)
				whiteText |= board.getPixel(x, y) == 0xFFFFFFFF;
		assertTrue(whiteText);
	}

	@Test
	public void gameTypeAndSoundTakeEffectInTheNextGame() throws Exception {
		// The capture is set before play, and the test reads created[0], so it expects the game to
		// create a player even with sound off, one that never plays.
		MediaPlayer[] created = Game.soundPlayer();
		GamePreferences settings = settings();
		((ListPreference) settings.findPreference("listGameType")).setValue("PEARL");
		((CheckBoxPreference) settings.findPreference("checkboxSound")).setChecked(false);

		game = Game.play();
		assertEquals("PEARL", GameScreen.strGamePreference);
		game.noMoves();
		game.set(4, 10, 5);
		game.set(5, 10, 5);
		game.set(0, 0, 5);
		game.set(1, 0, 5);
		game.tap(4, 10);
		game.tap(4, 10);
		// Two balls score 2 in the pearl game.
		assertEquals(2, GameScreen.GameTotalScore);
		assertFalse(created[0].isPlaying());
	}

	@Test
	public void aboutAndHelpShowTheirTexts() throws Exception {
		StartScreen start = StartScreenTest.launch();
		// Both screens are opened from one StartScreen, and each text view must show its string
		// resource unchanged.
		About about = Robolectric.buildActivity(About.class, StartScreenTest.click(start, R.id.ll_start_info)).setup().get();
		assertEquals(about.getString(R.string.text_developers), text(about, R.id.tv_about_developers));
		assertEquals(about.getString(R.string.text_about), text(about, R.id.tv_about_about));
		assertEquals(about.getString(R.string.text_copyrights), text(about, R.id.tv_about_copyrights));

		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, StartScreenTest.click(start, R.id.ll_start_help)).setup().get();
		assertEquals(help.getString(R.string.black_pearl), text(help, R.id.tv_help_black));
		assertEquals(help.getString(R.string.blue_pearl), text(help, R.id.tv_help_blue));
		assertEquals(help.getString(R.string.white_pearl), text(help, R.id.tv_help_white));
	}
}

/*
 * Checks the start menu: which screen each button opens, when Resume is offered and when the
 * rating prompt shows. The launch and click helpers are shared with the other tests, which open
 * every screen from a menu built this way.
 */
package com.k2.games.bubblesadvanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/** Starts the activity that the manifest names as the launcher, as the home screen does. */
	static StartScreen launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the manifest, and the cast to StartScreen fails if
		// another activity is the launcher.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (StartScreen) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/**
	 * Returns the intent that the click started, or null if it started none.
	 */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachButtonStartsTheScreenItNames() throws Exception {
		StartScreen start = launch();
		assertEquals(GameScreen.class.getName(), click(start, R.id.ll_start_play).getComponent().getClassName());
		assertEquals(GamePreferences.class.getName(), click(start, R.id.ll_start_settings).getComponent().getClassName());
		assertEquals(Statistic.class.getName(), click(start, R.id.ll_start_results).getComponent().getClassName());
		assertEquals(About.class.getName(), click(start, R.id.ll_start_info).getComponent().getClassName());
		assertEquals(HelpActivity.class.getName(), click(start, R.id.ll_start_help).getComponent().getClassName());

		// Back on the menu finishes the menu.
		start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(start.isFinishing());
	}

	@Test
	public void resumeIsOfferedOnlyForAnInterruptedGameOfTheChosenType() throws Exception {
		StartScreen start = launch();
		// With nothing saved, Resume is disabled and a click on it starts nothing.
		assertFalse(start.findViewById(R.id.ll_start_resume_in).isEnabled());
		assertNull(click(start, R.id.ll_start_resume));

		// what GameScreen leaves behind when a game is interrupted
		Context context = RuntimeEnvironment.getApplication();
		// The default type is TIMER, so a saved TIMER game with the back flag set matches the
		// chosen type and enables Resume.
		context.getSharedPreferences("GameType", 0).edit().putString("gametype", "TIMER").commit();
		context.getSharedPreferences(StartScreen.BACKFILE, 0).edit().putBoolean("bBack", true).commit();
		start = launch();
		assertTrue(start.findViewById(R.id.ll_start_resume_in).isEnabled());
		assertEquals(GameScreen.class.getName(), click(start, R.id.ll_start_resume).getComponent().getClassName());
	}

	@Test
	public void ratingIsAskedAtTheFifteenthLaunchAndAgainAfterTheLogo() throws Exception {
		// Launch counts persist in preferences across the launches of one test: 14 launches give
		// no prompt, and the 15th shows it.
		for (int i = 1; i < 15; i++) {
			launch();
			assertNull("launch " + i, ShadowAlertDialog.getLatestAlertDialog());
		}
		StartScreen start = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The button's listener is delivered through the main looper, so the looper is idled
		// before the choice takes effect.
		shadowOf(Looper.getMainLooper()).idle();

		// Clears the recorded dialog so that any later one can be told apart.
		ShadowAlertDialog.reset();
		launch();
		assertNull("No thanks stops asking", ShadowAlertDialog.getLatestAlertDialog());

		// Tapping the logo must show the prompt again, even though No thanks was chosen.
		start.findViewById(R.id.img_start).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}

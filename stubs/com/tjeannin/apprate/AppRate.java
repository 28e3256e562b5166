/*
 * Small replacement for the AppRate rating-prompt library, which no public registry serves.
 * Each init() counts a launch in its own preferences; once the count reaches the minimum (none
 * set: at once) it asks to rate the app. Rate opens the market page of the app's package, Later
 * asks again at a later launch, No thanks stops asking. reset() clears the count and the choice.
 */
package com.tjeannin.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRate {

	private static final String PREFS = "apprate_prefs";
	private static final String LAUNCHES = "launch_count";
	private static final String DONT_ASK = "dont_ask_again";

	private final Activity mActivity;
	private final SharedPreferences mPrefs;
	private int mMinLaunches = 0;

	public AppRate(Activity activity) {
		mActivity = activity;
		mPrefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public AppRate setMinLaunchesUntilPrompt(int minLaunches) {
		mMinLaunches = minLaunches;
		return this;
	}

	public void init() {
		if (mPrefs.getBoolean(DONT_ASK, false))
			return;
		int launches = mPrefs.getInt(LAUNCHES, 0) + 1;
		mPrefs.edit().putInt(LAUNCHES, launches).commit();
		if (launches >= mMinLaunches)
			showDialog();
	}

	public static void reset(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
	}

	private void showDialog() {
		CharSequence name = mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager());
		new AlertDialog.Builder(mActivity)
				.setTitle("Rate " + name)
				.setMessage("If you enjoy " + name + ", please take a moment to rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + mActivity.getPackageName())));
						dontAskAgain();
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dontAskAgain();
					}
				})
				.show();
	}

	private void dontAskAgain() {
		mPrefs.edit().putBoolean(DONT_ASK, true).commit();
	}
}

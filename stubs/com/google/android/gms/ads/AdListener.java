/*
 * Stand-in for the ad service's AdListener, which no public registry serves: it gets no ad
 * events, since the stand-in AdView makes no request.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}

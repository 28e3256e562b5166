/*
 * Stand-in for the ad service's AdRequest, which no public registry serves: a request that
 * carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

// Stand-in for the ads SDK's full-screen ad: no ad service is reachable here, so none ever loads,
// shows or calls its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		// Always false here, unlike the SDK once an ad has loaded.
		return false;
	}

	public void show() {
	}
}

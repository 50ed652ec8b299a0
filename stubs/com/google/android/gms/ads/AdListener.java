// Stand-in for the ads SDK's listener: with no ad service it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}

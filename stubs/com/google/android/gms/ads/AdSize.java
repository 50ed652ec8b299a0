// Stand-in for the ads SDK's banner size: the smart banner is the full width and 50dp high.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Fixed at 50dp here; the SDK's smart banner is 32, 50 or 90dp, depending on screen height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int mHeightDp;

	private AdSize(final int pHeightDp) {
		mHeightDp = pHeightDp;
	}
}

// Stand-in for the ads SDK's banner: an empty view of the banner's size that takes no touches. No
// ad service is reachable here, so no ad loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize mAdSize = AdSize.SMART_BANNER;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	/**
	 * Does nothing here; the SDK requests an ad.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(pWidthMeasureSpec),
				(int) (mAdSize.mHeightDp * getResources().getDisplayMetrics().density));
	}
}

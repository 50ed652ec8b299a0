// Stand-in for AndEngine's aspect-ratio policy: the host's screen is the camera's size here.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}

// Stand-in for AndEngine's animated sprite: one tile of its region in size; nothing is drawn, so
// the animations are not played.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public void animate(final long pFrameDurationEach) {
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
	}

	public void animate(final long pFrameDurationEach, final int pLoopCount) {
	}
}

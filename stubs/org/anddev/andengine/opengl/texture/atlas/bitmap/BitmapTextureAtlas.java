// Stand-in for AndEngine's bitmap texture atlas: a sheet that images are placed on. The image last
// placed shows over the ones before it.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;
	private String mSource;

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** The asset path of the image last placed on the atlas. */
	public String getSource() {
		return mSource;
	}

	void addSource(final String pAssetPath, final int pX, final int pY, final int pWidth, final int pHeight) {
		if (pX + pWidth > mWidth || pY + pHeight > mHeight) {
			throw new IllegalArgumentException(pAssetPath + " does not fit its " + mWidth + "x" + mHeight + " atlas");
		}
		// Only the last path is kept, while AndEngine's atlas keeps every placed source.
		mSource = pAssetPath;
	}
}

// Stand-in for AndEngine's texture manager: with nothing drawn there is no texture to upload.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	/**
	 * Does nothing, unlike AndEngine, which queues the texture for loading.
	 */
	public void loadTexture(final BitmapTextureAtlas pTexture) {
	}
}

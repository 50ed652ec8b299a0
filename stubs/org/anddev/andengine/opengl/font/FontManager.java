// Stand-in for AndEngine's font manager: with nothing drawn there is no font to upload.
package org.anddev.andengine.opengl.font;

public class FontManager {
	/**
	 * Does nothing, unlike AndEngine, which queues the font for loading.
	 */
	public void loadFont(final Font pFont) {
	}
}

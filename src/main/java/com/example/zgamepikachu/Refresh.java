/*
 * Builds the Refresh button and lets it reshuffle the board during play. It loads bt_refresh.png
 * through the same onCreate, onLoadResources and onLoadScene order as the other buttons, and
 * places the sprite at 1140, 385. A touch-down counts only while Play.item_SP is hidden: it plays
 * sound 2, calls ManagerPikachu.ExchangeIndexButton, and then moves every tile sprite to that
 * tile's x and y.
 */
package com.example.zgamepikachu;

import Music.SoundManager;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Refresh button: while a board is being played, the tiles swap places and each sprite moves to its
 * new slot; eaten tiles stay hidden.
 */
public class Refresh extends MySprite {

	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	Sprite item_SP;

	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "bt_refresh.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		item_SP = new Sprite(1140, 385, this.item_TR) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSeneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Before Play the whole board is hidden and would count as eaten.
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !Play.item_SP.isVisible()) {
					SoundManager.play(2);
					// The loop below copies each tile's x and y onto its sprite, so the drawn
					// board follows whatever slots this call assigns.
					ManagerPikachu.ExchangeIndexButton();
					for (ItemPikachu item : ManagerPikachu.listpikachu) {
						// Only the position changes and visibility is left alone, so a tile that
						// was eaten stays hidden wherever it lands.
						item.item_SP.setPosition(item.x, item.y);
					}
				}
				return true;
			}
		};
		this.mScene.attachChild(item_SP);
		this.mScene.registerTouchArea(item_SP);
	}

	@Override
	public void onDestroy() {
	}
}

/*
 * Builds the Play button for the game scene and lets it start a dealt board. The three calls must
 * come in this order: onCreate stores the context and the static engine and camera through ini,
 * onLoadResources uses them to load bt_play.png into its own 256 x 256 atlas, and onLoadScene
 * reads item_TR to place the button at 1140, 165, attach it and register it for touch. A
 * touch-down on the shown button plays sound 2, hides the button, sets Flagplay and shows each
 * tile in ManagerPikachu.listpikachu.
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
 * Play button: New Game deals the board hidden and shows this button. Touching it hides the button
 * and shows the tiles, and the time starts to run.
 */
public class Play extends MySprite {

	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	/**
	 * Static so that other classes can read whether the button is shown; Refresh reads it to
	 * ignore touches until Play has been pressed.
	 */
	public static Sprite item_SP;
	public static boolean touch = false;
	public static boolean Flagplay = false;
	public ManagerPikachu manager;

	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "bt_play.png", 0, 0);
		// The atlas has to be loaded through the engine's texture manager before the sprite built
		// in onLoadScene can be drawn.
		this.mEngine.getTextureManager().loadTexture(this.item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		item_SP = new Sprite(1140, 165, this.item_TR) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSeneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// A hidden button stays registered, so only the shown one starts the game.
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& item_SP.isVisible()) {
					SoundManager.play(2);
					item_SP.setVisible(false);
					Flagplay = true;
					for (ItemPikachu item : ManagerPikachu.listpikachu) {
						item.setVisible(true);
					}
				} else if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// Only a touch-up sets touch; a touch-down never does.
					touch = true;
				}
				// Returning true reports every touch on the button as handled, whatever its
				// action.
				return true;
			}
		};
		this.mScene.attachChild(item_SP);
		// Without registering, the scene would not pass touches to the sprite, and onAreaTouched
		// would never run.
		this.mScene.registerTouchArea(item_SP);
	}

	@Override
	public void onDestroy() {
	}
}

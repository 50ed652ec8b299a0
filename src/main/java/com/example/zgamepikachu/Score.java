package com.example.zgamepikachu;

import MyScene.MenuScene;

import Music.SoundManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Score bar on the left of the board: time, score and level, which PlayGameScene refreshes on
 * every tick, and a menu button that leaves the game for the menu so that Continue comes back.
 */
public class Score extends MySprite {

	/**
	 * Diem is the score, time the countdown and man the level. They are static so BonusItem and
	 * others change them directly.
	 */
	public static int Diem = 0;
	/**
	 * Starts at 100. BonusItem caps it at 100 whenever it adds time.
	 */
	public static int time = 100;
	public static int man = 1;
	/**
	 * Static and rebuilt on each onLoadResources. The texts created in onLoadScene use whichever
	 * font is current then.
	 */
	public static Font mFont;
	public static boolean touch = false;
	/**
	 * Set when a game is left for the menu, so that Continue knows there is a game to go back to.
	 */
	public static boolean ContinuneGame = false;

	public ChangeableText String_time;
	public ChangeableText String_LabelDiem;
	public ChangeableText String_Man;
	/**
	 * menu must be assigned before the button is touched, or the press throws on menu.mScene.
	 */
	public MenuScene menu;

	BitmapTextureAtlas item_BTA, item_BTALabel, mFontTexture;
	TextureRegion item_TR, item_TRLabel;
	Sprite item_SP, item_SPLabel;

	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "bt_menu.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);

		item_BTALabel = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRLabel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTALabel, mContext, "Score.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTALabel);

		mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(mFontTexture);
		mEngine.getFontManager().loadFont(mFont);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		// The words TIME, SCORE and LEVEL, each row 80 high, with its number beside it.
		item_SPLabel = new Sprite(10, 420, item_TRLabel);
		mScene.attachChild(item_SPLabel);
		// Each text is given a capacity of 10 characters, so the values written into it must fit.
		String_time = new ChangeableText(140, 435, mFont, String.valueOf(time), 10);
		String_LabelDiem = new ChangeableText(140, 515, mFont, String.valueOf(Diem), 10);
		String_Man = new ChangeableText(140, 595, mFont, String.valueOf(man), 10);
		mScene.attachChild(String_time);
		mScene.attachChild(String_LabelDiem);
		mScene.attachChild(String_Man);

		item_SP = new Sprite(1140, 605, item_TR) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSeneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					// Set before the scene switch, so the menu already sees a game to continue.
					ContinuneGame = true;
					mEngine.setScene(menu.mScene);
					menu.SetAlphaMethoad();
				} else if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// Set on every ACTION_UP over the button. This class never clears it.
					touch = true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);
	}

	@Override
	public void onDestroy() {
	}
}

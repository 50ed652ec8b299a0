package MyScene;

import Music.SoundManager;

import android.content.Context;
import android.view.MotionEvent;

import com.example.zgamepikachu.MySprite;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class HelpScene extends MySprite {
	MenuScene menu = null;
	BitmapTextureAtlas item_BTANewGame;
	BitmapTextureAtlas item_BTAContiNune;
	BitmapTextureAtlas item_BTAExit;

	TextureRegion item_TRNewGame;
	TextureRegion item_TRContiNune;
	TextureRegion item_TRExit;

	Sprite item_SPNewGame;
	Sprite item_SPContiNune;
	Sprite item_SPExit;

	public static boolean touch = false;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {

		// _____________________ Guide ______________________//
		item_BTANewGame = new BitmapTextureAtlas(2048, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Regions are taken from assets before the atlas is loaded, so this texture has its bitmap
		// source when it goes to the texture manager.
		item_TRNewGame = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTANewGame, mContext,
						"Help/Huongdan.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTANewGame);
		// _____________________PIKACHU______________________//
		item_BTAContiNune = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRContiNune = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAContiNune, mContext,
						"Help/pikachu4.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAContiNune);
		// _____________________EXIT______________________//
		item_BTAExit = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRExit = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTAExit, mContext, "Help/Exits.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAExit);

	}

	@Override
	public void onLoadScene(Scene mscene) {

	}

	public void onLoadScene() {
		mScene = new Scene();
		int x;

		// Centres the exit button on the width of mMamare, using the texture width, not the drawn
		// width of 207.
		x = (int) ((MySprite.mMamare.getWidth() / 2f) - (item_TRExit
				.getWidth() / 2));

		item_SPContiNune = new Sprite(300, 100, 400, 326, item_TRContiNune);
		mScene.attachChild(item_SPContiNune);

		// Without a size, the sprite takes the width and height of its texture region.
		item_SPNewGame = new Sprite(67, 100,  item_TRNewGame);
		mScene.attachChild(item_SPNewGame);

		item_SPExit = new Sprite(x, 575, 207, 88, item_TRExit) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Plays the click sound and returns to the menu on press; the alpha change is set
				// back within the same event.
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					item_SPExit.setAlpha(0.6f);
					// menu stays null in this class and must be assigned before the button is
					// touched, or this throws.
					mEngine.setScene(menu.mScene);
					item_SPExit.setAlpha(1.0f);
					menu.SetAlphaMethoad();
				} else if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					touch = true;
				}
				return true;
			}

		};

		mScene.attachChild(item_SPExit);
		mScene.registerTouchArea(item_SPExit);

		mScene.setBackground(new ColorBackground(0, 0, 0));

	}

	@Override
	public void onDestroy() {

	}
	/**
	 * Reloads the textures and builds a new scene, with the exit handler attached again.
	 */
	public void LoadResumSence(){
		onLoadResources();
		onLoadScene();
	}
	

}

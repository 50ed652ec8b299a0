/*
 * Builds the help screen: a guide image, a Pikachu picture and an exit button that returns to the
 * menu scene. LoadResourcesAndScene loads the three textures and then builds a new Scene, because
 * the sprites need the regions. menu must be assigned before the exit button is pressed. The Scene
 * passed to onLoadScene(Scene) is not used.
 */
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
	BitmapTextureAtlas item_BTAGuide;
	BitmapTextureAtlas item_BTAPikachu;
	BitmapTextureAtlas item_BTAExit;

	TextureRegion item_TRGuide;
	TextureRegion item_TRPikachu;
	TextureRegion item_TRExit;

	Sprite item_SPGuide;
	Sprite item_SPPikachu;
	Sprite item_SPExit;

	public static boolean touch = false;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {

		// _____________________ Guide ______________________//
		item_BTAGuide = new BitmapTextureAtlas(2048, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRGuide = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAGuide, mContext,
						"Help/Huongdan.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAGuide);
		// _____________________PIKACHU______________________//
		item_BTAPikachu = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRPikachu = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAPikachu, mContext,
						"Help/pikachu4.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAPikachu);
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
		// A new Scene is made on each call, so calling LoadResourcesAndScene again replaces the
		// earlier one in mScene.
		mScene = new Scene();
		int x;

		// Centres the exit button on the width of mCamera, using the texture width, not the drawn
		// width of 207.
		x = (int) ((MySprite.mCamera.getWidth() / 2f) - (item_TRExit
				.getWidth() / 2));

		// The explicit size scales the Pikachu image to 400 by 326.
		item_SPPikachu = new Sprite(300, 100, 400, 326, item_TRPikachu);
		mScene.attachChild(item_SPPikachu);

		// The guide is drawn at its texture's own size.
		item_SPGuide = new Sprite(67, 100,  item_TRGuide);
		mScene.attachChild(item_SPGuide);

		// With a 1280-wide camera and a 200-wide texture, x = 640 - 100 = 540, while the sprite is
		// drawn 207 wide, so it ends at 747.
		item_SPExit = new Sprite(x, 575, 207, 88, item_TRExit) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// On press, a sound plays, the engine switches to the menu scene and the menu
				// resets its alphas; the 0.6 alpha is set back to 1.0 within this same call.
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					item_SPExit.setAlpha(0.6f);
					mEngine.setScene(menu.mScene);
					item_SPExit.setAlpha(1.0f);
					menu.SetAlphaMethoad();
				} else if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					// Release only sets the static touch flag, which every HelpScene shares.
					touch = true;
				}
				// Returns true for every action, including moves, so the touch always counts as
				// handled.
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
	public void LoadResourcesAndScene(){
		// Resources come first because onLoadScene reads item_TRExit's width and builds every
		// sprite from the loaded regions.
		onLoadResources();
		onLoadScene();
	}
	

}

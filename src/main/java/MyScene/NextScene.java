/*
 * Builds the screen shown after a level is cleared: a banner, two touchable buttons and a rotating
 * HopQua flower on a black background. onCreate must run before LoadResourcesAndScene, which loads
 * the three textures and then builds the scene from them. playgame and menu must be assigned from
 * outside before either button is touched. The next-level button shows the same PlayGameScene
 * again with Score.man advanced and a full timer. The menu button hands control to MenuScene and
 * clears the static BonusItem flags, while an update handler turns the flower every frame.
 */
package MyScene;

import Syledor.BonusItem;
import Syledor.HopQua;

import Music.SoundManager;

import android.content.Context;

import com.example.zgamepikachu.GameState;
import com.example.zgamepikachu.ItemPikachu;
import com.example.zgamepikachu.ManagerPikachu;
import com.example.zgamepikachu.MySprite;
import com.example.zgamepikachu.Score;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class NextScene extends MySprite {

	PlayGameScene playgame = null;
	MenuScene menu = null;
	LoadingScene loading = null;
	
	/**
	 * Static, so it is shared with any class that reads it; the menu button sets it and nothing in
	 * this class clears it.
	 */
	public static boolean FlagNextLevel = false;
	/**
	 * Set on ACTION_UP by either button; PlayGameScene.NewGame puts it back to false.
	 */
	public static boolean touch = false;
	// textureRegion
	private TextureRegion compleatelevelTextureRegion;
	public TextureRegion nextlevelTextureRegion;
	public TextureRegion gotomenuTextureRegion;
	// bitmapTextureAtlas
	BitmapTextureAtlas item_BTAcompletelevel;
	BitmapTextureAtlas item_BTAnextlevel;
	BitmapTextureAtlas item_BTAgotomenu;
	// sprite
	Sprite completelevelSprite;
	Sprite nextlevelSprite;
	Sprite gotomenuSprite;

	// bonus
	HopQua hopqua;
	int speed = 3;
	/**
	 * Rotation angle of the flower in degrees; it starts equal to speed, the same value each cycle
	 * restarts from.
	 */
	int huong = speed;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
		// HopQua is created here so onLoadScene can attach it and both buttons can reset it.
		hopqua = new HopQua();
		hopqua.onCreate(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		// Each atlas holds one image at its origin; 1024 by 512 fits the 556 by 209 banner built
		// in onLoadScene.
		item_BTAcompletelevel = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAcompletelevel);
		item_BTAnextlevel = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAnextlevel);
		item_BTAgotomenu = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAgotomenu);
		
		compleatelevelTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAcompletelevel, mContext, "NextLevel/completelevel.png", 0, 0);
		nextlevelTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAnextlevel, mContext, "NextLevel/nextlevel.png", 0, 0);
		gotomenuTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAgotomenu, mContext, "NextLevel/gotomenu.png", 0, 0);
		
	}

	public void onLoadScene() {
		mScene = new Scene();
		completelevelSprite = new Sprite(350, 90, 556, 209, compleatelevelTextureRegion);
		mScene.attachChild(completelevelSprite);
		
		nextlevelSprite = new Sprite(497, 417, 287, 106, nextlevelTextureRegion){
			@Override
			public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The work is done on ACTION_DOWN; ACTION_UP only records the touch, and returning
				// true marks the event handled.
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Setting PLAY marks play as running again before the play scene is shown.
					PlayGameScene.game_state = GameState.PLAY;
					
					// next level
					SoundManager.play(2);
					// Score.man goes up by one and the timer is refilled to the same 100 that
					// NewGame uses.
					Score.man++;
					Score.time = 100;
					nextlevelSprite.setAlpha(0.6f);
					// Khoi tao lai mang pikachu
					ManagerPikachu.ExchangeIndexFinish();
					// Every tile sprite is put back at its stored x, y with full opacity;
					// visibility is not changed here.
					for (ItemPikachu x : ManagerPikachu.listpikachu) {
						x.item_SP.setPosition(x.x, x.y);
						x.item_SP.setAlpha(1);
					}
					// The existing play scene is shown again rather than rebuilt.
					mEngine.setScene(playgame.mScene);
					// The 0.6 dim set above is undone within the same handler call.
					nextlevelSprite.setAlpha(1);
					
					// xoa hop qua
					hopqua.ResetHopqua();
					// a new round: no bonus carries over into it
					playgame.bonus.khoitao();
					
				}else if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					touch = true;
				}
				return true;
			}
		};
		mScene.attachChild(nextlevelSprite);
		mScene.registerTouchArea(nextlevelSprite);
		
		gotomenuSprite = new Sprite(497, 561, 287, 106, gotomenuTextureRegion){
			@Override
			public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					// The menu button also advances Score.man, just like the next-level button.
					Score.man++;
					FlagNextLevel = true; 
					gotomenuSprite.setAlpha(0.6f);
					mEngine.setScene(menu.mScene);
					menu.SetAlphaMethoad();
					gotomenuSprite.setAlpha(1);
					hopqua.ResetHopqua();
					// Both static bonus flags are cleared so PlayGameScene's update handler does
					// not find a pending bonus or a forced level completion.
					BonusItem.bonuscompletelevel = false;
					BonusItem.Isstart = false;
					
				}else if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					touch = true;
				}
				return true;
			}
		};
		mScene.attachChild(gotomenuSprite);
		mScene.registerTouchArea(gotomenuSprite);
		mScene.setBackground(new ColorBackground(0, 0, 0));
		
		hopqua.AddHopqua(mScene);

		mScene.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Adds 4 degrees per frame in total (1 plus speed) while the sum stays under 360;
				// from 359, adding 1 gives 360, so the angle restarts at 3, cycling 3, 7, ..., 359
				// over 90 frames.
				huong += 1;
				if(huong < 360 ){
					huong += speed;
				}else{
					huong = speed;
				}
				hopqua.item_SPHoa.setRotation(huong);
			}
		});
	}

	@Override
	public void onLoadScene(Scene mscene) {

	}

	@Override
	public void onDestroy() {

	}
	/**
	 * Resources must load first, because onLoadScene builds its sprites from the regions created
	 * in onLoadResources.
	 */
	public void LoadResourcesAndScene() {
		onLoadResources();
		onLoadScene();
	}
	
}

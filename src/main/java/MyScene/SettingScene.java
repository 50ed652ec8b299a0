/*
 * Builds a theme picker: a centred title, four identical squares in a row, a tick marking the
 * chosen theme and an OK button. Touching square n calls ChangeThemeMethoad(n), which updates the
 * static Theme and Change, and moves the tick to that square's x. OK reloads resources through
 * LoadingScene when Change is set, or otherwise returns the engine to the menu's scene. The menu
 * field must be assigned before OK is touched. LoadResourcesAndScene loads textures before
 * building the scene that uses them.
 */
package MyScene;

import Music.SoundManager;

import android.content.Context;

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

public class SettingScene extends MySprite{
	BitmapTextureAtlas item_BTATitle, item_BTAVuong, item_BTATick, item_BTAExit;
	TextureRegion item_TRTitle,item_TRVuong,item_TRTick,item_TRExit;
	Sprite item_SPTitle,item_SPVuong, item_SPTick,item_SPExit;
	/**
	 * Starts null and is dereferenced when OK is pressed, so it has to be set from outside first.
	 */
	MenuScene menu=null;
	/**
	 * Theme values run from 1 to 4, one per square; the tick starts on the square of this value.
	 */
	public static int Theme= 2;
	LoadingScene loading= null;
	/**
	 * Change is set once a square with another theme is touched; touching the chosen one again
	 * keeps it.
	 */
	public static boolean Change=false;
	public static boolean touch= false;
   
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		// Each image has its own atlas, and the title's atlas is 2048x512 to fit its wider image.
		item_BTATitle = new BitmapTextureAtlas(2048, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRTitle= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTATitle, mContext, "Setting/SettingItem.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTATitle);
		
		item_BTAVuong= new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRVuong= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAVuong, mContext, "Setting/Ovuong.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAVuong);
		
		item_BTATick=new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRTick= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTATick, mContext, "Setting/tick1.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTATick);
		
		item_BTAExit=new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRExit= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAExit, mContext, "Setting/OK.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAExit);
		
		
		
	}

	@Override
	public void onLoadScene(Scene mscene) {
	}

	public void onLoadScene() {
		mScene= new Scene();
		// Centres the title by subtracting half its region width from half the camera width.
		int x=(int) (this.mCamera.getWidth()/2f-item_TRTitle.getWidth()/2);
		item_SPTitle = new Sprite(x, 60f, item_TRTitle);
		mScene.attachChild(item_SPTitle);
		
		// The field is reassigned for each of the four squares, so only the last square stays in
		// it. The earlier squares remain reachable through the scene. Each handler hardcodes its
		// theme number and an x that must match the tick position array below.
		item_SPVuong= new Sprite(155f, 432f, item_TRVuong){
			@Override
			public boolean onAreaTouched( TouchEvent pSeneTouchEvent,
										  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					ChangeThemeMethoad(1);
					// item_SPTick is created later in this method. That works because handlers
					// only run on touches after onLoadScene has finished.
					item_SPTick.setPosition(155,432);
				}
				else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				{
					touch= true;
				}
				
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		
		item_SPVuong= new Sprite(460f, 432f, item_TRVuong){
			@Override
			public boolean onAreaTouched( TouchEvent pSeneTouchEvent,
										  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					ChangeThemeMethoad(2);
					item_SPTick.setPosition(460,432);
				}
				else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				{
					touch= true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		item_SPVuong= new Sprite(767f, 432f, item_TRVuong){
			@Override
			public boolean onAreaTouched( TouchEvent pSeneTouchEvent,
										  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					ChangeThemeMethoad(3);
					item_SPTick.setPosition(767,432);
				}
				else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				{
					touch= true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		item_SPVuong= new Sprite(1071f, 432f, item_TRVuong){
			@Override
			public boolean onAreaTouched( TouchEvent pSeneTouchEvent,
										  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					ChangeThemeMethoad(4);
					item_SPTick.setPosition(1071,432);
				}
				else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				{
					touch= true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		
		// The starting x is taken from the array at index Theme - 1. For example, Theme 2 gives
		// index 1, so x is 460. Any Theme outside 1..4 throws ArrayIndexOutOfBoundsException here.
		// The tick is attached after the squares so it draws over them, and it is not a touch
		// area.
		item_SPTick= new Sprite(new float[] { 155f, 460f, 767f, 1071f }[Theme - 1], 432f,79f, 78f,item_TRTick);
		mScene.attachChild(item_SPTick);
		
		item_SPExit= new Sprite(541f, 573f,207f, 88f,item_TRExit){
			@Override
			public boolean onAreaTouched( TouchEvent pSeneTouchEvent,
										  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					SettingScene.this.item_SPExit.setAlpha(0.6f);
					SettingScene.this.item_SPExit.setAlpha(1.0f);
					menu.SetAlphaMethoad();
					// A new theme needs its resources reloaded; otherwise just go back to the menu.
					if(Change)
						{
						// The reload path does not switch to the menu scene here.
						LoadingScene.ReLoadResource();
						
							}
						else
						{
							MySprite.mEngine.setScene(menu.mScene);
						}
				}
				else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				{
					touch= true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SPExit);
		mScene.registerTouchArea(item_SPExit);
		
		mScene.setBackground(new ColorBackground(0f, 0f, 0f));
	}
	/**
	 * Touching the current theme does not mark a change, so OK without one returns straight to the
	 * menu without reloading.
	 */
	public void ChangeThemeMethoad(int theme)
	{
		// Starting from Theme 2, touching square 3 sets Theme to 3 and Change to true, and
		// touching 3 again does nothing. This method never sets Change back to false, so going 2
		// to 3 to 2 still leads to a reload on OK.
		if(Theme !=theme)
		{
			Theme= theme;
			Change=true;
		}
	}
	

	@Override
	public void onDestroy() {
		
	}
	
	public void LoadResourcesAndScene()
	{
		// The order matters, because onLoadScene reads regions such as item_TRTitle that
		// onLoadResources creates.
		onLoadResources();
		onLoadScene();
		
	}

}

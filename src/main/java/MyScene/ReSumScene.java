/*
 * Builds a pause screen with a picture and two touch buttons. Resume puts the game state back to
 * PLAY, switches the engine to the linked game scene and toggles the background music. Exit saves
 * the high score and ends the process. After onCreate, LoadResourcesAndScene must run, because
 * building the scene reads texture regions that only resource loading creates. The playgame field
 * must be set before resume is touched.
 */
package MyScene;

import LorreLix.HighScore;

import Music.SoundManager;
import Music.backGoundMusic;

import android.content.Context;

import com.example.zgamepikachu.GameState;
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

public class ReSumScene extends MySprite{
	public PlayGameScene playgame =null;
	/**
	 * Static and set on each finger lift over either button. Nothing in this class clears it.
	 */
	public static boolean touch= false;
	private TextureRegion mResumeTextureRegion;
	public TextureRegion mSleepTextureRegion;
	public TextureRegion mExitTextureRegion;
	/**
	 * Each image gets its own 512x128 atlas, which is loaded into the engine's texture manager
	 * before its region is filled.
	 */
	BitmapTextureAtlas item_BTAResume, item_BTASleep, item_BTAExit;
	Sprite resumeSprite,sleppSprite, ExitSprite;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTAResume= new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAResume);
		
		item_BTASleep= new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTASleep);
		
		item_BTAExit= new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAExit);
		
		 // Every region sits at the origin of its own atlas, so the images cannot overlap.
		 mResumeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAResume, mContext, "Resume/res.png", 0, 0);
		 mSleepTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTASleep, mContext, "Resume/pikachu.png", 0, 0);
		 mExitTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAExit, mContext, "Resume/Exits.png",0, 0);
		
	}

	@Override
	public void onLoadScene(Scene mscene) {
		
		
	}
	
	/**
	 * The real build lives in this parameterless overload, while the Scene-taking override is
	 * empty. Each call makes a fresh Scene and replaces mScene.
	 */
	public void onLoadScene() {
		mScene= new Scene();
		// The x value is half the camera width minus half the resume region width. For example, a
		// 1280 camera and a 287 region give 640 - 143 = 497. The picture below is placed at that
		// x.
		int x=(int) (this.mCamera.getWidth()/2f-mResumeTextureRegion.getWidth()/2);
		 sleppSprite= new Sprite(x, 115f, mSleepTextureRegion);
		mScene.attachChild(sleppSprite);
		
		 // Fixed position 523,484 with the size forced to 287x106, whatever the region's pixel
		 // size.
		 resumeSprite = new Sprite(523, 484, 287, 106,mResumeTextureRegion)
		 {
			 @Override
			 public boolean onAreaTouched( TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			 {
				 // Acting only on ACTION_DOWN makes one tap fire once. ACTION_UP only raises the
				 // flag.
				 if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
				 {
					 SoundManager.play(2);
					 // This reads playgame.mScene, so playgame must already be assigned.
					 unPauseGame();
					 backGoundMusic.AutoPlayPause();
				 }
				 else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				 {
					 touch= true;
				 }
				 
				 
				// Returning true for every action consumes the touch.
				return true;
				 
			 
			 };
		 };
		 
		 mScene.attachChild(resumeSprite);
		 // Without registration onAreaTouched is never called, because attaching only draws the
		 // sprite.
		 mScene.registerTouchArea(resumeSprite);
		 
		 ExitSprite = new Sprite(523, 336,287f,106f,mExitTextureRegion){


			 @Override
			 public boolean onAreaTouched(
					 TouchEvent pSeneTouchEvent, float pTouchAreaLocalX,
					 float pTouchAreaLocalY) {
				 
				 if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				 {
					 SoundManager.play(2);
					 // The score is saved first because System.exit ends the process and nothing
					 // after it runs.
					 HighScore.SaveScore();
					System.exit(0);
				 }
				 else if(pSeneTouchEvent.getAction()== TouchEvent.ACTION_UP)
				 {
					 touch= true;
				 }
				return true;
			 }
		 };
		 
		 
		 mScene.attachChild(ExitSprite);
		 mScene.registerTouchArea(ExitSprite);
		 
		 mScene.setBackground(new ColorBackground(0f, 0f, 0f));
		
	}

	// Returns to the paused game's scene, which is playing again.
	public void unPauseGame()
	{
		// The state is set before the scene swap, so the game scene is in PLAY when it becomes
		// active.
		PlayGameScene.game_state = GameState.PLAY;
		mEngine.setScene(playgame.mScene);
		
	}

	

	@Override
	public void onDestroy() {
		
	}
	
	public void LoadResourcesAndScene()
	{
		// Resources must load before the scene, since onLoadScene reads the texture regions.
		onLoadResources();
		onLoadScene();
		
	}

}

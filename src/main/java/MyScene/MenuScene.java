/*
 * Loads six menu images into separate texture atlases and builds the menu scene from them: five
 * buttons (new game, continue, settings, help, exit) and a pikachu picture. On touch down, each
 * button plays sound 2, returns all buttons to full alpha through SetAlphaMethoad, dims itself to
 * 0.6 and then acts. On touch up, a button only sets the static touch flag. New game and continue
 * both switch to the play scene, but they reset the shared Score, GameOverScene and SettingScene
 * statics under different conditions. Those flags decide whether the player gets a fresh game or
 * resumes the current one.
 */
package MyScene;

import LorreLix.HighScore;

import Music.SoundManager;

import android.content.Context;

import com.example.zgamepikachu.MySprite;
import com.example.zgamepikachu.Play;
import com.example.zgamepikachu.Score;

import java.util.ArrayList;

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

/**
 * Main menu. Its sprites are created by LoadResourcesAndScene on the loader thread, and playgame,
 * help and setting are assigned afterwards by LoadingScene; a button touched before that
 * assignment would find a null field.
 */
public class MenuScene extends MySprite {
	BitmapTextureAtlas item_BTANewGame;
	TextureRegion item_TRNewGame;
	
	
	BitmapTextureAtlas item_BTAContiNune;
	TextureRegion item_TRContiNune;
	
	BitmapTextureAtlas item_BTASetting;
	TextureRegion item_TRSetting;
	
	BitmapTextureAtlas item_BTAHelp;
	TextureRegion item_TRHelp;
	
	BitmapTextureAtlas item_BTAExit;
	TextureRegion item_TRExit;
	
	BitmapTextureAtlas item_BTAPikachu;
	TextureRegion item_TRPikachu;
	
	 Sprite item_SPNewGame;
	 Sprite item_SPContiNune;
	 Sprite item_SPSetting;
	 Sprite item_SPHelp;
	 Sprite item_SPExit;
	 Sprite item_SPPikachu;
	
	 /**
	  * Set to true on any button's touch up, and never cleared in this class.
	  */
	 public static boolean touch=false;
	
	PlayGameScene playgame=null;
	/**
	 * Holds the five buttons but not the pikachu picture. It is static, so it holds the sprites
	 * from the most recent onLoadScene call.
	 */
	static ArrayList<Sprite> arrsprite;
	HelpScene help=null;
	SettingScene setting=null;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
		
	}
	
	
	@Override
	public void onLoadResources() {
		// Each 512x256 atlas holds one button image at 0,0, and the larger pikachu image gets a
		// 1024x512 atlas. Each atlas is loaded before onLoadScene builds sprites from its region.
		item_BTANewGame=new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRNewGame=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTANewGame, mContext,"Menu/NewGame.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTANewGame);
		
		  item_BTAContiNune=new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		  item_TRContiNune=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAContiNune, mContext,"Menu/continune.png", 0, 0);
	      mEngine.getTextureManager().loadTexture(item_BTAContiNune);
		
	      item_BTASetting=new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	      item_TRSetting=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTASetting, mContext,"Menu/setting.png", 0, 0);
	      mEngine.getTextureManager().loadTexture(item_BTASetting);
	      
	    
	      
	      item_BTAHelp=new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	      item_TRHelp=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHelp, mContext,"Menu/Help.png", 0, 0);
	      mEngine.getTextureManager().loadTexture(item_BTAHelp);
	      
	      item_BTAExit=new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	      item_TRExit=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAExit, mContext,"Menu/Exits.png", 0, 0);
	      mEngine.getTextureManager().loadTexture(item_BTAExit);
	      
	     
	      
	      item_BTAPikachu=new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	      item_TRPikachu=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAPikachu, mContext,"Menu/pikachu8.png", 0, 0);
	      mEngine.getTextureManager().loadTexture(item_BTAPikachu);
	      
	     
	      
		
	}

	public void onLoadScene() {
		mScene=new Scene();
		item_SPNewGame=new Sprite(496,275, item_TRNewGame){
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// All the work happens on touch down. Returning true consumes every event on the
				// button, including moves.
				if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					SoundManager.play(2);
					// FlagExchang is set to true just before the test below, so NewGame always
					// runs from this button.
					playgame.FlagExchang=true;
				    SetAlphaMethoad();
					item_SPNewGame.setAlpha(0.6f);
					if(playgame.FlagExchang==true){	
						playgame.NewGame();
					}
					mEngine.setScene(playgame.mScene);
					// Each new game restarts at level 1 with score 0 and clears the game-over
					// and theme-change flags.
					Score.man=1;
					Score.Diem=0;
					GameOverScene.FlagGameOve=false;
					SettingScene.Change=false;
					
				}
				if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					touch=true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SPNewGame);
		mScene.registerTouchArea(item_SPNewGame);
		
		item_SPContiNune=new Sprite(496,406, item_TRContiNune){
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
                 if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                	 SoundManager.play(2);
					 SetAlphaMethoad();
					 item_SPContiNune.setAlpha(0.6f);
				    // If the last game ended by passing a level or by a game over, a fresh board
				    // is made before switching, instead of resuming the old board.
				    if(NextScene.FlagNextLevel ||GameOverScene.FlagGameOve ){
						playgame.NewGame();//tao moi
						Play.item_SP.setVisible(true);
						NextScene.FlagNextLevel=false;
						NextScene.FlagNextLevel=false;
						
					}
					
                 	mEngine.setScene(playgame.mScene);
					// Level, score and time reset to 1, 0 and 100 after a game over, or when the
					// theme changed and ContinuneGame is set. For example, with FlagGameOve false,
					// Change true and ContinuneGame false, nothing resets and the old level and
					// score carry on.
					if(GameOverScene.FlagGameOve|| (SettingScene.Change && Score.ContinuneGame)){
						Play.item_SP.setVisible(true);
						Score.man=1;
						Score.Diem=0;
						Score.time=100;
						GameOverScene.FlagGameOve=false;
						Score.ContinuneGame=false;
						SettingScene.Change=false;
					
					}
				
				}
                 else if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					touch=true;
				}
				return true;
			}
		};
	    mScene.attachChild(item_SPContiNune);
		mScene.registerTouchArea(item_SPContiNune);
		
		
		item_SPSetting=new Sprite(433,576, item_TRSetting){
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					SoundManager.play(2);
				    SetAlphaMethoad();
					item_SPSetting.setAlpha(0.6f);
					// Settings and help only switch scenes and change no game state.
					mEngine.setScene(setting.mScene);
				}
			    else if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					touch=true;
					
				}
				
				return true;
			}
		};
	    mScene.attachChild(item_SPSetting);
		mScene.registerTouchArea(item_SPSetting);
		
		
		
		 
		 
		item_SPHelp=new Sprite(589,576, item_TRHelp){
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					SoundManager.play(2);
				    SetAlphaMethoad();
					item_SPHelp.setAlpha(0.6f);
					mEngine.setScene(help.mScene);
				}
                if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					touch=true;
				}
				return true;
			}
		};
	    mScene.attachChild(item_SPHelp);
		mScene.registerTouchArea(item_SPHelp); 
		
		
		
		 
		 
		item_SPExit=new Sprite(745,576, item_TRExit){
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					SoundManager.play(2);
					SetAlphaMethoad();
					item_SPExit.setAlpha(0.6f);
					// The high score must be saved before System.exit, because nothing after that
					// call runs.
					HighScore.SaveScore();
					System.exit(0);
				}
                if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					touch=true;
				}
				return true;
			}
		};
	    mScene.attachChild(item_SPExit);
		mScene.registerTouchArea(item_SPExit); 
		
		
		 
		 
		// The picture is registered as a touch area and its handler returns true, so touches on it
		// are consumed while doing nothing.
		item_SPPikachu=new Sprite(361,50, item_TRPikachu){
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
				
					
				}
				return true;
			}
		};
	    mScene.attachChild(item_SPPikachu);
		mScene.registerTouchArea(item_SPPikachu);
		
		// Only the buttons are listed, which keeps the picture out of SetAlphaMethoad's reset.
		arrsprite=new ArrayList<Sprite>();
		arrsprite.add(item_SPNewGame);
		arrsprite.add(item_SPContiNune);
		arrsprite.add(item_SPSetting);
		arrsprite.add(item_SPHelp);
		arrsprite.add(item_SPExit);
		
		mScene.setBackground(new ColorBackground(0, 0, 0));
		
	}
	/**
	 * Left empty; the scene is built by the no-argument onLoadScene instead.
	 */
	@Override
	public void onLoadScene(Scene mscene) {
		
	}
	
	/**
	 * Returns every button to full opacity, so only the button its caller dims afterwards looks
	 * pressed.
	 */
	public void SetAlphaMethoad(){
		for(Sprite sp:arrsprite){
			sp.setAlpha(1);
		}
	}
	
	/**
	 * Resources must load before the scene, because the sprites built in onLoadScene use the
	 * texture regions created in onLoadResources.
	 */
	public void LoadResourcesAndScene(){
		this.onLoadResources();
		this.onLoadScene();
	}


	/**
	 * Left empty, so the textures loaded here are not released by this method.
	 */
	@Override
	public void onDestroy() {
		
	}
	
		
	
	
}

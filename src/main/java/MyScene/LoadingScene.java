/*
 * Builds a splash scene with a loading banner and a rotating flower image, and shows it while a
 * background thread loads the textures and sprites of the seven other scenes. The thread then
 * links those scenes to each other through their public fields, switches the engine to the menu,
 * and starts the music and sound effects. onCreate must run first, because it calls ini and
 * constructs and initialises every scene object that the thread later calls LoadResourcesAndScene
 * on. The static fields let the static ReLoadResource show the splash again later, to cover a
 * theme change.
 */
package MyScene;

import Music.SoundManager;
import Music.backGoundMusic;

import android.content.Context;

import com.example.zgamepikachu.ItemPikachu;
import com.example.zgamepikachu.ManagerPikachu;
import com.example.zgamepikachu.MySprite;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class LoadingScene extends MySprite {
	//Scene chinh trong game
	public  PlayGameScene playGame;
	/**
	 * Static so that ReLoadResource, which has no instance, can return to the menu scene.
	 */
	public static MenuScene menu;
	public GameOverScene gameover;
	public ReSumScene resume;
	public HelpScene help;
	public SettingScene setting;
	public NextScene nextlevel;
	/**
	 * Set to the splash scene at the end of onLoadScene so that ReLoadResource can show it again.
	 * It stays null until then.
	 */
	public static Scene loadingScene=null;
	BitmapTextureAtlas item_BTALoading;
	TextureRegion item_TRLoading;
	public static Sprite item_SPFlower;
	/**
	 * Static so that ReLoadResource can detach it from loadingScene.
	 */
	private static AnimatedSprite animatedSprite;

	BitmapTextureAtlas item_BTAFlower;
	TextureRegion item_TRFlower;
	
	Sprite item_SPLoading;
	boolean Flag=false;
	int time=0;
	/**
	 * speed is the step in degrees added to the flower's rotation on each frame, and huong is the
	 * current angle, starting at speed.
	 */
	int speed=3;
	int huong=speed;
	/**
	 * Duration of each animation frame in milliseconds, passed to AnimatedSprite.animate.
	 */
	public static  int timeanimate=500;
	private static TiledTextureRegion tiledtextureregion;
	private BitmapTextureAtlas bitmaptextureAtlas ;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		 // ini runs on this object first. Each scene is then constructed and given the same
		 // context, engine and camera through its own onCreate. Only the objects are made here;
		 // their textures and sprites load later, on the thread started in onLoadScene.
		 ini(mcontext, mengine, mcamara);
	
		 menu=new MenuScene();
		menu.onCreate(mcontext, mengine, mcamara);
		playGame=new PlayGameScene();
		playGame.onCreate(mcontext, mengine, mcamara);
		resume=new ReSumScene();
		resume.onCreate(mcontext, mengine, mcamara);
		help=new HelpScene();
		help.onCreate(mcontext, mengine, mcamara);
		setting=new SettingScene();
		setting.onCreate(mcontext, mengine, mcamara);
		nextlevel=new NextScene();
		nextlevel.onCreate(mcontext, mengine, mcamara);
		
		
		gameover=new GameOverScene();
		gameover.onCreate(mcontext, mengine, mcamara);
	}
	

	@Override
	public void onLoadResources() {
		// Each image is placed at 0,0 in its own atlas, and the atlas is loaded into the engine's
		// texture manager before any sprite uses its region.
		item_BTALoading=new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRLoading=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTALoading,mContext,"Syledor/loading.png", 0,0); 
		mEngine.getTextureManager().loadTexture(item_BTALoading);
		
		item_BTAFlower=new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRFlower=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAFlower,mContext,"Syledor/thaorom.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAFlower);
		 
		bitmaptextureAtlas=new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Load5.png is cut into a grid of 1 column and 6 rows, which gives six animation frames.
		tiledtextureregion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmaptextureAtlas,mContext, "Loading/Load5.png", 0, 0, 1, 6);
		mEngine.getTextureManager().loadTexture(bitmaptextureAtlas);
	}
	
	
	public void onLoadScene() {
		mScene=new Scene();
		item_SPLoading=new Sprite(320,230, item_TRLoading);
		
		mScene.attachChild(item_SPLoading);
		mScene.registerTouchArea(item_SPLoading);
		
		
		item_SPFlower=new Sprite(350,130, item_TRFlower);
		mScene.attachChild(item_SPFlower);
		
		
		animatedSprite = new AnimatedSprite(100, 230,tiledtextureregion);
		// Each of the six frames is shown for timeanimate ms, so at 500 one loop takes 3 seconds.
		animatedSprite.animate(timeanimate);
		
		loadingScene=mScene;	
		// Load the remaining scenes in the background and wire them together
		Thread th=new Thread(new Runnable() {
			@Override
			public void run() {
				menu.LoadResourcesAndScene();
				// The menu is passed in after its own LoadResourcesAndScene, so PlayGameScene
				// sees a built menu scene.
				playGame.menu=menu;
				playGame.LoadResourcesAndScene();
				resume.LoadResourcesAndScene();
				help.LoadResourcesAndScene();
				setting.LoadResourcesAndScene();
				nextlevel.LoadResourcesAndScene();
				gameover.LoadResourcesAndScene();
				// The links between scenes are assigned only after every scene has been built, so
				// each reference points at a scene whose mScene already exists.
				gameover.menu=menu;
				playGame.gameover=gameover;
				playGame.nextlevel=nextlevel;
				nextlevel.playgame=playGame;
			
				
				nextlevel.menu=menu;
				menu.setting=setting;
				setting.menu=menu;
		        menu.playgame=playGame;
				menu.help=help;
				help.menu=menu;
				resume.playgame=playGame;
				playGame.resum=resume;
				// The menu replaces the splash only once all scenes are linked. The music and
				// sound effects load after that switch.
				mEngine.setScene(menu.mScene);
				backGoundMusic.Load(mContext);
				backGoundMusic.Play();
				SoundManager.LoadAll(mContext);

			
			}
		});
		// The thread starts before the background and update handler below are set, and the rest
		// of this method runs in parallel with the loading.
		th.start();
		
		mScene.setBackground(new ColorBackground(0, 0, 0));
		mScene.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Runs once per frame and adds 1 plus speed, so 4 degrees per frame with speed 3.
				// From 357 the angle goes to 361; on the next frame 362 fails the test and resets
				// to 3.
				huong+=1;
				if(huong<360)
					huong=huong+speed;
				else huong=speed;
				item_SPFlower.setRotation(huong);
				try {
					if(time==50){
					}
					time++;
				} catch (Exception e) {
				}
			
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
 * Shows the loading scene while the tiles are re-indexed for the current SettingScene.Theme, then
 * returns to the menu. Needs onLoadScene and menu.LoadResourcesAndScene to have run first,
 * since loadingScene and menu.mScene are read here.
 */
public static void ReLoadResource(){//yeu cau lodnag lai chuyen mau
	Thread theard=new Thread(new Runnable() {
		
		@Override
		public void run() {
			// The flower and the animated sprite are removed, so the re-shown splash keeps only
			// the loading banner.
			loadingScene.detachChild(animatedSprite);
			loadingScene.detachChild(item_SPFlower);
			mEngine.setScene(loadingScene);
			try {
				// The 50 ms pause comes between showing the splash and starting the tile
				// re-indexing.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			ManagerPikachu.ExchangeIndexFinish(SettingScene.Theme);
			// After re-indexing, each tile sprite is moved back to its stored x,y and made fully
			// opaque, undoing any earlier change of position or alpha.
			for (ItemPikachu item : ManagerPikachu.listpikachu) {
				item.item_SP.setPosition(item.x, item.y);
				item.item_SP.setAlpha(1);
			}
			mEngine.setScene(menu.mScene);
		}
	});
	theard.start();
}

}

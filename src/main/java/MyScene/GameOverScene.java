/*
 * Builds the game-over screen: a title, a high-score banner, the current score and a go-to-menu
 * button, plus a hidden start sprite that appears once the score is in the high-score table.
 * LoadResourcesAndScene loads the textures and then builds a new Scene, and menu must be set
 * before the button is pressed. Pressing the button sets PlayGameScene's state back to BEFORE,
 * switches the engine to the menu scene and sets FlagGameOve.
 */
package MyScene;

import LorreLix.HighScore;

import Music.SoundManager;

import android.content.Context;
import android.view.MotionEvent;

import com.example.zgamepikachu.GameState;
import com.example.zgamepikachu.MySprite;
import com.example.zgamepikachu.Score;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GameOverScene extends MySprite {
	BitmapTextureAtlas item_BTAgotomenu;
	public TextureRegion gotomenuTextureRegion;
	Sprite gotomenuSprite;

	BitmapTextureAtlas item_BTAhighscore;
	public TextureRegion HighScoreTextureRegion;
	Sprite heghtscoreSprite;

	BitmapTextureAtlas item_BTAgameover;
	private TextureRegion GameoverTextureRegion;
	Sprite gameoverSprite;

	BitmapTextureAtlas item_BTAstart;
	public TextureRegion StartTextureRegion;
	public static Sprite StartSprite;

	MenuScene menu = null;
	public static boolean FlagGameOve = false;
	ChangeableText String_LabelDiem;
	public static boolean touch = false;

	/**
	 * Step counter for the start sprite's grow-and-spin animation in the update handler.
	 */
	int Scale = 1;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {

		// _____________________GameOver______________________//
		item_BTAgameover = new BitmapTextureAtlas(1024, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAgameover);

		// _____________________HeightScore______________________//
		item_BTAhighscore = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAhighscore);

		// _____________________ToMenu______________________//
		item_BTAgotomenu = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAgotomenu);

		// _____________________Start______________________//
		item_BTAstart = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAstart);

		// _____________________methoad load______________________//
		GameoverTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAgameover, mContext,
						"GameOver/gameover.png", 0, 0);
		HighScoreTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAhighscore, mContext,
						"GameOver/heightscore.png", 0, 0);

		gotomenuTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAgotomenu, mContext,
						"NextLevel/gotomenu.png", 0, 0);
		StartTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAstart, mContext,
						"GameOver/start.png", 0, 0);

	}

	/**
	 * The engine-passed scene is ignored; the no-argument onLoadScene builds the scene instead.
	 */
	@Override
	public void onLoadScene(Scene mscene) {

	}

	/**
	 * Builds a new Scene on each call instead of using the engine-supplied one, so
	 * LoadResourcesAndScene gives a fresh scene each time.
	 */
	public void onLoadScene() {
		mScene = new Scene();
		// Width and height are given explicitly, so the sprite is stretched to 642 by 99 rather
		// than drawn at the texture size.
		gameoverSprite = new Sprite(335, 81, 642, 99, GameoverTextureRegion);
		mScene.attachChild(gameoverSprite);

		heghtscoreSprite = new Sprite(497, 235, 279, 41,
				HighScoreTextureRegion);
		mScene.attachChild(heghtscoreSprite);

		// Keeps its texture size and stays hidden until the update handler finds the score in the
		// table.
		StartSprite = new Sprite(470, 155, StartTextureRegion);
		StartSprite.setVisible(false);
		mScene.attachChild(StartSprite);

		gotomenuSprite = new Sprite(502, 484, 287, 106, gotomenuTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// On press, the game state is reset, the engine returns to the menu and Score.Diem
				// is then checked against the table; the alpha is set to 0.6 and back to 1.0
				// within this one call.
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					PlayGameScene.game_state=GameState.BEFORE;
					SoundManager.play(2);
					StartSprite.setVisible(false);
					gotomenuSprite.setAlpha(0.6f);
					mEngine.setScene(menu.mScene);
					menu.SetAlphaMethoad();
					gotomenuSprite.setAlpha(1.0f);
					FlagGameOve = true;
					StartSprite.setVisible(false);
					// If the update handler has already inserted Score.Diem, this call finds it in
					// the table and writes nothing.
					HighScore.checkHeightScore(Score.Diem);
				} else if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					// Release only sets the static touch flag; the screen switch happens on press.
					touch = true;
				}
				return true;
			}

		};
		mScene.attachChild(gotomenuSprite);
		mScene.registerTouchArea(gotomenuSprite);

		// Holds up to 50 characters and is refreshed every frame from Score.Diem by the update
		// handler.
		String_LabelDiem = new ChangeableText(545, 295, Score.mFont,
				String.valueOf(Score.Diem), 50);
		mScene.attachChild(String_LabelDiem);

		mScene.setBackground(new ColorBackground(0, 0, 0));

		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				String_LabelDiem.setText(String.valueOf(Score.Diem));
				// Runs every frame; once the score is in the table, later checks find it there and
				// write nothing.
				if(HighScore.checkHeightScore(Score.Diem)){
					// Nothing in this handler hides the sprite again; only the menu button does.
					StartSprite.setVisible(true);
				}

				// Hiệu ứng scale nút start
				if (Scale <= 10) {
					StartSprite.setScale(0.1f * Scale);
					StartSprite.setRotation(Scale * 10);
					Scale++;
				} else {
					Scale = 0;
				}

			}
		});

	}

	@Override
	public void onDestroy() {

	}
	public void LoadResourcesAndScene(){
		// Order matters: the sprites built in onLoadScene need the texture regions created in
		// onLoadResources.
		onLoadResources();
		onLoadScene();
	}
	

}

/*
 * Runs the main board screen. onCreate creates the parts (play button, refresh, find, tiles,
 * score, lines, high score, reach-score effect, bonus), onLoadResources loads their textures, and
 * onLoadScene assembles them into one scene with a pause button. Much of the game state lives in
 * static fields shared with those classes: game_state, Score.time, Score.Diem and the EatItem and
 * ItemPikachu flags. A per-frame update handler reads them to tick the timer, remove matched
 * pairs, roll bonuses and switch to the game-over or next-level scene, and the pause button
 * switches to the resume scene. resum, nextlevel and gameover must be assigned from outside before
 * those switches, and NewGame resets the shared state for a fresh board.
 */
package MyScene;

import Syledor.BonusItem;
import Syledor.ReachScore;

import LorreLix.HighScore;

import Music.SoundManager;
import Music.backGoundMusic;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;
import android.view.MotionEvent;

import com.example.zgamepikachu.BackgroundPikachu;
import com.example.zgamepikachu.BtFind;
import com.example.zgamepikachu.DrawLine;
import com.example.zgamepikachu.EatItem;
import com.example.zgamepikachu.GameState;
import com.example.zgamepikachu.Gameplay;
import com.example.zgamepikachu.ItemPikachu;
import com.example.zgamepikachu.ManagerPikachu;
import com.example.zgamepikachu.MySprite;
import com.example.zgamepikachu.Play;
import com.example.zgamepikachu.Refresh;
import com.example.zgamepikachu.Score;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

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

public class PlayGameScene extends MySprite {

	/**
	 * Static, so every scene sees one shared value; this class sets it to GAMEOVER, NEXTGAME,
	 * PAUSE or PLAY.
	 */
	public static int game_state = GameState.BEFORE;

	public Play play;
	public Refresh refresh;
	public BtFind find;
	public ManagerPikachu managerpikachu;
	public BackgroundPikachu background;
	public Score score;
	public DrawLine drawline;
	public HighScore highscore;
	public ReachScore reachScore;
	public BonusItem bonus;

	public boolean FlagExchang = false;
	/**
	 * Set on ACTION_UP of the pause button and cleared by NewGame.
	 */
	private static boolean touch = false;

	// button pause
	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	Sprite item_SP;
	// time
	Time time;
	// track time
	int counttime = 0;
	/**
	 * Frames since a line was flagged; removal runs when this reaches 2, so the connecting line
	 * stays drawn for a frame before the pair goes.
	 */
	int counttimeremoveline = 0;
	//time bonus
	public int Scale = 4;
	public int Scalespeed  = 1;
	/**
	 * timebonus counts seconds since a bonus started; Counttimebonus holds the last second
	 * counted.
	 */
	public int timebonus = 0;
	public int Counttimebonus = 0;
	// score at the last tick, so the reach-score effect starts once per multiple of 200
	int reachscore = 0;

	ReSumScene resum = null;
	MenuScene menu = null;
	NextScene nextlevel = null;
	GameOverScene gameover = null;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
		play = new Play();
		refresh = new Refresh();
		find = new BtFind();
		play.onCreate(mcontext, mengine, mcamara);
		refresh.onCreate(mcontext, mengine, mcamara);
		find.onCreate(mcontext, mengine, mcamara);

		managerpikachu = new ManagerPikachu(mcontext, mengine, mcamara);

		background = new BackgroundPikachu();
		background.onCreate(mcontext, mengine, mcamara);
		score = new Score();
		score.onCreate(mcontext, mengine, mcamara);
		drawline = new DrawLine();
		drawline.onCreate(mcontext, mengine, mcamara);
		time = new Time();
		highscore = new HighScore();
		highscore.onCreate(mcontext, mengine, mcamara);
		reachScore = new ReachScore();
		reachScore.onCreate(mcontext, mengine, mcamara);
		bonus = new BonusItem();
		bonus.onCreate(mcontext, mengine, mcamara);
		// The first ad starts loading as soon as the other parts exist.
		InitInterstitialAd();
	}
	//interstitial AdMob
	private InterstitialAd  interstitial;
	private final String INTERSTITIAL_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private void InitInterstitialAd() {
		// Create the interstitial.
	    interstitial = new InterstitialAd(mContext);
	    interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        // Create ad request.
        AdRequest adRequestProduct = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequestProduct);

        // After each closed ad a new request is made, so one can be ready for the next level end
        // or game over.
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewAd();
            }

        });
		
		
	}
	private void requestNewAd() {
        AdRequest adRequestProduct = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestProduct);

	}
	/**
	 * Shows nothing if no ad has finished loading; callers post this through runOnUiThread because
	 * the ad must be shown from the UI thread.
	 */
	private void ShowInterstitialAd() {
		if(interstitial.isLoaded()){
			interstitial.show();
		}
	}

	@Override
	public void onLoadResources() {
		// Each part loads its own textures; managerpikachu, drawline and reachScore load none
		// here.
		play.onLoadResources();
		refresh.onLoadResources();
		find.onLoadResources();
		background.onLoadResources();
		score.onLoadResources();
		highscore.onLoadResources();
		bonus.onLoadResources();

		// A 256 by 256 atlas for the pause image, placed at its origin.
		item_BTA = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "Pause.png", 0, 0);

	}

	public void onLoadScene() {
		mScene = new Scene();

		// The background is attached first and the tiles after it; sortChildren below then orders
		// the children attached so far by z-index.
		background.onLoadScene(mScene);
		bonus.LoadEffect(mScene);
		managerpikachu.setScene(mScene);
		managerpikachu.addpikachu();

		play.onLoadScene(mScene);
		play.manager = managerpikachu;

		refresh.onLoadScene(mScene);
		find.onLoadScene(mScene);
		score.onLoadScene(mScene);
		// High scores are read before their text is built; the update handler later shows entry 0.
		highscore.LoadScore();
		highscore.onLoadScene(mScene);
		score.menu = menu;
		// The score is cleared each time this scene is built.
		Score.Diem = 0;

		// set manager cho class play,khi click vao 1 item pikachu thi play se
		// goi cac phuong thuc do trong manger
		ManagerPikachu.play = play;
		
		reachScore.LoadEffect(mScene);
		

		mScene.sortChildren();

		// The pause button is attached after sortChildren, so it goes after the sorted children.
		item_SP = new Sprite(1140, 495, 102, 101, item_TR) {
			@Override
			public boolean onAreaTouched(
					org.anddev.andengine.input.touch.TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// run sound
					SoundManager.play(2);
					backGoundMusic.AutoPlayPause();
					pauseGame();
				} else if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					touch = true;
				}
				return true;
			}
		};
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);

		mScene.setBackground(new ColorBackground(0, 0, 0));

		// With binding on, a touch that starts on an area keeps sending its later move and up
		// events to that area.
		mScene.setTouchAreaBindingEnabled(true);

		// A touch that reaches this listener hides the bonus sprite; returning true marks it
		// handled.
		mScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				bonus.item_SP.setVisible(false);
				return true;
			}
		});
		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// run time
				time.setToNow();
				int TimeReal = time.second;
				// The timer only runs while the play button is hidden and no freeze bonus is
				// active; from 100 it reaches 10 after 90 second changes, and from then on each
				// tick also plays sound 6.
				if (!Play.item_SP.isVisible() && counttime != TimeReal && !BonusItem.bonusfreezo) {
					Score.time--;
					if(Score.time <= 10){
						SoundManager.play(6); 
					}
					counttime = TimeReal;
				}
				// The game-over check runs every frame; the ad is posted to the UI thread because
				// this handler runs on the engine's update thread.
				if (Score.time == 0 ) {
					game_state = GameState.GAMEOVER;
					Gameplay.getmInstance().runOnUiThread(new Runnable() {
			            public void run() {
			            	ShowInterstitialAd();
			            }
			      });
					// run sound
					SoundManager.play(4);
					mEngine.setScene(gameover.mScene);
				}
				// end

				// bat dau xoa item
				if (ItemPikachu.FlagRemoveline == true) {
					counttimeremoveline++;
					if (counttimeremoveline == 2) {
						// vo hieu hoa cac item
						try {
							EatItem.item1.move4Line(EatItem.item1);
							EatItem.item2.move4Line(EatItem.item2);
							ItemPikachu.DeleteItempikachu();
							if (ItemPikachu.listline.size() != 0) {
								for (int i = 0; i < ItemPikachu.listline.size(); i++) {
									mScene.detachChild(ItemPikachu.listline
											.get(i));
								}
							}
							//reward
							Random ran = new Random();
							// An index is drawn uniformly from the 22 entries, and 7 of them are
							// non-zero, so about 7 in 22 removals start a bonus, and none starts
							// while one is already running.
							int mang[] = {0,1,0,0,2,0,0,4,0,0,0,1,0,0,3,0,0,1,4,0,0,0}; //22
							int index = ran.nextInt(mang.length);
							if(mang[index] != 0 && !BonusItem.Isrunning){
								bonus.setvitri();
								bonus.AddEffect();
								BonusItem.Isstart = true;
								BonusItem.Isrunning = true;
							}
						} catch (Exception e) {
						}

						// The flag and counter are reset even if the removal above threw, and the
						// lines are detached once more.
						ItemPikachu.FlagRemoveline = false;
						counttimeremoveline = 0;
						if (ItemPikachu.listline.size() != 0) {
							for (int i = 0; i < ItemPikachu.listline.size(); i++) {
								mScene.detachChild(ItemPikachu.listline.get(i));
							}
						}
					}
				}
				// Both selected items get move4Line and both EatItem slots are emptied; exceptions
				// from the calls are caught, so the slots are still cleared.
				if (ItemPikachu.FlagRemove4Line == true) {
					try {
						EatItem.item1.move4Line(EatItem.item1);
						EatItem.item2.move4Line(EatItem.item2);
					} catch (Exception e) {
					}
					ItemPikachu.FlagRemove4Line = false;
					EatItem.item1 = null;
					EatItem.item2 = null;
				}
				// Single-item case: only item1 is used, and with no try here item1 must be set
				// whenever FlagRemoveSeft is true.
				if (ItemPikachu.FlagRemoveSeft == true) {
					EatItem.item1.move4Line(EatItem.item1);
					EatItem.item1 = null;
					ItemPikachu.FlagRemoveSeft = false;
				}
				//end
				
				// hoanthanh level
				if(((PlayGameScene.this.CompleteLevel() && !Play.item_SP.isVisible()) && !ItemPikachu.FlagRemoveline ) || bonus.bonuscompletelevel){
					game_state = GameState.NEXTGAME;
					Gameplay.getmInstance().runOnUiThread(new Runnable() {
			            public void run() {
			            	ShowInterstitialAd();
			            }
			      });

					// run sound
					SoundManager.play(5);
					mEngine.setScene(nextlevel.mScene);
				}
				//end
				// updata score
				score.String_time.setText(String.valueOf(Score.time));
				score.String_LabelDiem.setText(String.valueOf(Score.Diem));
				score.String_Man.setText(String.valueOf(Score.man));
				highscore.heghtscore.setText(String
						.valueOf(HighScore.heightScoreArr.get(0)));
				//end

				// ReachScore
				if(Score.Diem % 200 == 0 && Score.Diem != 0 && Score.Diem != reachscore){
					ReachScore.AddEffect();
				}
				reachscore = Score.Diem;
				// While a bonus is started, timebonus counts second changes; at 8 the bonus is
				// reset and Counttimebonus becomes -1, a value Time.second never takes, so the
				// next bonus counts its first frame at once.
				if(BonusItem.Isstart && Counttimebonus != TimeReal){
					
					timebonus += 1;
					Counttimebonus = TimeReal;
					SoundManager.play(7);
					if(timebonus == 8){
						bonus.resetbonus();
						timebonus = 0;
						BonusItem.Isstart = false;
						Counttimebonus = -1;
						bonus.item_SP.setVisible(false);
						bonus.Default();
					}
				}
				// Pulses the bonus sprite: Scale goes 4 to 5, 6, 7, giving scales 0.5, 0.6 and
				// 0.7; at 7 it drops back to 4 with no resize that frame.
				if(bonus.item_SP.isVisible()){
					if(Scale <= 6){
						Scale += Scalespeed;
						bonus.item_SP.setScale((float) (0.1 * Scale));
					}else{
						Scale = 4;
					}
				}

				if (find.IsScale) {
					find.ScaleFindItem();
				}

			}

			private void DeleteItempikachu() {
				int index = ManagerPikachu.listpikachu.indexOf(EatItem.item1);
				ManagerPikachu.listpikachu.get(index).setVisible(false);
				int index2 = ManagerPikachu.listpikachu.indexOf(EatItem.item2);
				ManagerPikachu.listpikachu.get(index2).setVisible(false);
				EatItem.item1 = null;
				EatItem.item2 = null;
				if (find.IsScale) {
					find.DeleteScaleFindItem();
				}

			}
		});
		// end updatehandle

	}
	/**
	 * True when no tile sprite is visible; an empty list also gives true.
	 */
	public boolean CompleteLevel() {

		for (ItemPikachu x : ManagerPikachu.listpikachu) {
			if (x.item_SP.isVisible())
				return false;
		}

		return true;
	}

	@Override
	public void onLoadScene(Scene mscene) {

	}

	@Override
	public void onDestroy() {

	}

	/**
	 * Switches to the resume scene; the pause button calls this after toggling the music.
	 */
	public void pauseGame() {
		game_state = GameState.PAUSE;
		Log.e(PlayGameScene.class.getSimpleName(), "Pause Game");
		mEngine.setScene(resum.mScene);
	}

	/**
	 * Resets shared state for a new board: pending selections get move4Line, the static touch
	 * flags of all the listed classes go false, the theme is copied and ExchangeIndexFinish runs,
	 * and the tiles are hidden. The timer is set to 100 and the bonus is reset, but Score.Diem and
	 * Score.man are not touched here.
	 */
	public void NewGame() {

		if (EatItem.item1 != null) {
			EatItem.item1.move4Line(EatItem.item1);
		}

		if (EatItem.item2 != null) {
			EatItem.item2.move4Line(EatItem.item2);
		}

		game_state = GameState.PLAY;
		PlayGameScene.touch = false;

		Play.touch = false;
		MenuScene.touch = false;
		GameOverScene.touch = false;
		ReSumScene.touch = false;
		NextScene.touch = false;
		HelpScene.touch = false;
		SettingScene.touch = false;
		Score.touch = false;

		ManagerPikachu.theme = SettingScene.Theme;
		ManagerPikachu.ExchangeIndexFinish();
		for (ItemPikachu x : ManagerPikachu.listpikachu) {
			x.item_SP.setPosition(x.x, x.y);
			x.item_SP.setVisible(false);
			x.item_SP.setAlpha(1);
		}
		// While the play button is visible the timer and the level-complete check both wait.
		Play.item_SP.setVisible(true);
		Play.Flagplay = false;
		Score.time = 100;

		GameOverScene.StartSprite.setVisible(false);

		if (find.IsScale) {
			find.DeleteScaleFindItem();
		}
		bonus.khoitao();
	}

	public void LoadResourcesAndScene() {
		onLoadResources();
		onLoadScene();
	}

	/**
	 * On a raw ACTION_DOWN the bonus sprite is hidden; every event is reported handled.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int my_event_action = event.getAction();
		switch (my_event_action) {
		case MotionEvent.ACTION_DOWN:
			bonus.item_SP.setVisible(false);
			break;

		default:
			break;
		}		
		return true;
	}
}

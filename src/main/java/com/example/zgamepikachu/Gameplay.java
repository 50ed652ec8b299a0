/*
 * Runs the game as an AndEngine activity with an ad banner over the render surface. onLoadEngine
 * builds a 1280x720 landscape camera and engine. onCreate then creates the LoadingScene with that
 * engine and camera, lays out the views, and registers the activity with SaveHighScore and the
 * static mInstance. The engine's resource and scene callbacks go straight to the LoadingScene,
 * whose scene is shown first. Leaving the app during play pauses the music and switches to the
 * resume scene.
 */
package com.example.zgamepikachu;

import LorreLix.SaveHighScore;

import Music.backGoundMusic;

import MyScene.LoadingScene;
import MyScene.NextScene;
import MyScene.PlayGameScene;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Gameplay extends BaseGameActivity {

	private Camera MyCamara; // xac dinh co nhin camara
	private Scene MyScene_2;
	/**
	 * Set in onCreate, so getmInstance returns null before the activity has been created.
	 */
	private static Gameplay mInstance;

	public Gameplay() {
	}

	public static final int WIDTH = 1280;
	public static final int HEIGHT = 720;

	LoadingScene loading;
	NextScene next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// loading is handed mEngine and MyCamara, and MyCamara is assigned only in onLoadEngine,
		// so the engine must already be loaded by the time this line runs.
		loading = new LoadingScene();
		loading.onCreate(Gameplay.this, mEngine, MyCamara);
		// get ad
		onSetContentView();

		SaveHighScore.context = this;
		SaveHighScore.SetContext();
		mInstance = this;
	}

	public static Gameplay getmInstance() {
		return mInstance;
	}

	// interstitial ad
	public void InitInterstitialAd() {
		// Creates a full-screen ad and starts loading it; ShowInterstitialAd needs this to have
		// run first, since interstitial is null until then.
		interstitial = new InterstitialAd(Gameplay.this);
		interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
		AdRequest adRequestProduct = new AdRequest.Builder().build();
		interstitial.loadAd(adRequestProduct);
	}

	public void ShowInterstitialAd() {
		// show is posted to the UI thread so this method can be called from the game's update
		// thread, where Android views cannot be touched.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				interstitial.show();
			}

		});
	}

	/**
	 * Only while game_state is PLAY does leaving the app pause the music and switch to the resume
	 * scene. In any other state super is not called.
	 */
	@Override
	protected void onUserLeaveHint() {// khi nhan home button to khi quay lai
										// game xu ly o day AutoPlayPause

		if (PlayGameScene.game_state == GameState.PLAY) {
			backGoundMusic.AutoPlayPause();
			// The engine switches to the resume scene held by loading before the app goes to the
			// background, so that scene is active when the player returns.
			mEngine.setScene(loading.resume.mScene);
			super.onUserLeaveHint();
		}
	}

	private InterstitialAd interstitial;
	private final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	@Override
	public void onBackPressed() {
	};// ngan chan back

	@Override
	public void onLoadComplete() {
	}

	@Override
	public Engine onLoadEngine() {
		// The camera spans 0..1280 by 0..720, the first EngineOptions argument requests
		// fullscreen, and RatioResolutionPolicy scales the view to keep the 16:9 ratio on any
		// screen.
		MyCamara = new Camera(0, 0, WIDTH, HEIGHT);// xac dinh vi tri man hinh
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(WIDTH, HEIGHT), MyCamara));
	}

	/**
	 * load toan bo hinh anh ve
	 */
	@Override
	public void onLoadResources() {

		loading.onLoadResources();

	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());// hien thi fps
		loading.onLoadScene();
		return loading.mScene;

	}

	@Override
	@TargetApi(19)
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		// The banner takes its width from SMART_BANNER, has a transparent background, and starts
		// loading its request at once.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		adView.setVisibility(View.VISIBLE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.refreshDrawableState();

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
						| Gravity.TOP);
		// setLayerType exists only from API 11, so the ad view's software layer is set only above
		// SDK 10.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(AdView.LAYER_TYPE_SOFTWARE, null);
		}

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				this.createSurfaceViewLayoutParams());

		// The render surface is added before the banner, so the banner draws on top of the game,
		// centered on the top edge.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}

	@Override
	protected FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		return layoutParams;
	}

	@SuppressWarnings("deprecation")
	private AdView adView;
	private final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

}

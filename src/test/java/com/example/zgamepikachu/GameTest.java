package com.example.zgamepikachu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MyScene.LoadingScene;

import Music.SoundManager;

import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as the launcher does and plays it as a player would: touches on the screen and
 * engine ticks on the host's clock. The game keeps its state in statics, so each test class runs
 * in a JVM of its own (see the pom) and starts the game once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<Gameplay> controller;
	protected Gameplay game;

	@Before
	public void startGame() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		beforeStart();
		controller = Robolectric.buildActivity(Gameplay.class).setup();
		game = controller.get();
		long end = System.currentTimeMillis() + 60_000;
		while (scene() != menuScene() || soundPool() == null || (int) soundField("coin") == 0) {
			assertTrue("the menu and the sounds did not load", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
		ticks(1);
	}

	/** Host set-up before the launch. */
	protected void beforeStart() {
	}

	static Object soundField(String name) throws Exception {
		Field field = SoundManager.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(null);
	}

	static SoundPool soundPool() throws Exception {
		return (SoundPool) soundField("sndPool");
	}

	static boolean played(int rawId) throws Exception {
		return shadowOf(soundPool()).wasResourcePlayed(rawId);
	}

	static Scene scene() {
		return MySprite.mEngine.getScene();
	}

	static Scene menuScene() {
		return LoadingScene.menu.mScene;
	}

	static Scene playScene() {
		return ManagerPikachu.mScene;
	}

	static void ticks(int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L * count));
	}

	static void seconds(int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(count));
	}

	void tap(float x, float y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			game.getWindow().getDecorView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	void tap(Entity entity) {
		tap(entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}
}

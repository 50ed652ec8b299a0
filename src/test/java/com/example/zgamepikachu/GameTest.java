package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import MyScene.LoadingScene;

import Music.SoundManager;

import Syledor.BonusItem;

import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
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
	/**
	 * Screen points of the buttons, as tap passes them to the window.
	 */
	static final float[] NEW_GAME = { 640, 330 }, CONTINUE = { 640, 461 }, SETTINGS = { 503, 626 },
			HELP = { 659, 626 }, EXIT = { 815, 626 }, HINT = { 1190, 325 }, REFRESH = { 1190, 435 },
			PAUSE = { 1191, 545 }, BAR_MENU = { 1190, 655 }, RESUME = { 666, 537 }, THEME_3 = { 806, 471 },
			SETTINGS_OK = { 644, 617 };

	protected ActivityController<Gameplay> controller;
	protected Gameplay game;

	@Before
	public void startGame() throws Exception {
		// Robolectric's MediaPlayer shadow needs media info for each data source. This gives every
		// source a 60-second length.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		beforeStart();
		controller = Robolectric.buildActivity(Gameplay.class).setup();
		game = controller.get();
		await(() -> {
			try {
				// The sound pool loads on the game's own thread. A nonzero coin id shows that
				// loading has got that far.
				return scene() == menuScene() && soundPool() != null && (int) soundField("coin") != 0;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		ticks(1);
	}

	/** Waits, a bounded real time, for the game's own threads. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// Real time, not the looper clock, because the game's loading threads run outside the
		// looper.
		long end = System.currentTimeMillis() + 60_000;
		while (!condition.getAsBoolean()) {
			assertTrue("waited in vain", System.currentTimeMillis() < end);
			Thread.sleep(1);
		}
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
		// One tick is taken as 20 ms of the main looper's clock; for example, ticks(5) advances
		// 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L * count));
	}

	static void seconds(int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(count));
	}

	void tap(float x, float y) {
		// Down and then up at one point, as a quick tap.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			game.getWindow().getDecorView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	void tap(float[] point) {
		tap(point[0], point[1]);
	}

	void tap(Entity entity) {
		// Aims at the entity's centre, so the touch falls inside its area.
		tap(entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}

	/** Touches an Exit button, keeping the JVM alive through the game's System.exit. */
	void tapExit(float[] button) {
		// checkPermission allows everything, so only exit is stopped. It turns the exit into an
		// exception that carries the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			tap(button);
			fail("the game did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored even when the assertion fails, so later code can exit normally.
			System.setSecurityManager(null);
		}
	}

	String savedScores() {
		return PreferenceManager.getDefaultSharedPreferences(game).getString("diemcao", null);
	}

	static ArrayList<ItemPikachu> tiles() {
		return ManagerPikachu.listpikachu;
	}

	/** New Game on the menu, then Play. */
	void startPlaying() {
		tap(NEW_GAME);
		tap(Play.item_SP);
		ticks(1);
	}

	/** Two shown tiles side by side, of one picture or of two. */
	static ItemPikachu[] neighbours(boolean samePicture) {
		for (ItemPikachu a : tiles()) {
			for (ItemPikachu b : tiles()) {
				// A Manhattan distance of 1 means the two tiles touch along a row or a column.
				if (a.item_SP.isVisible() && b.item_SP.isVisible()
						&& Math.abs(a.MatrixX - b.MatrixX) + Math.abs(a.MatrixY - b.MatrixY) == 1
						&& (a.item_id == b.item_id) == samePicture) {
					return new ItemPikachu[] { a, b };
				}
			}
		}
		return null;
	}

	/** A pair of one picture side by side, refreshing the board until there is one. */
	ItemPikachu[] joinableNeighbours() {
		ItemPikachu[] pair;
		// Each refresh reshuffles the board, which can bring a matching pair side by side.
		while ((pair = neighbours(true)) == null) {
			tap(REFRESH);
		}
		return pair;
	}

	/** Eats the pair that Hint shows, first waiting out a bonus item that covers one of its tiles. */
	void matchByHint() {
		tap(HINT);
		// No pair was found: reshuffle, and let the caller try again.
		if (!BtFind.IsScale) {
			tap(REFRESH);
			return;
		}
		ItemPikachu a = tiles().get(BtFind.ItemScale[0]);
		ItemPikachu b = tiles().get(BtFind.ItemScale[1]);
		Sprite bonus = game.loading.playGame.bonus.item_SP;
		// While the bonus covers the point (x+39, y+45) of either tile, a touch there would land
		// on the bonus. So wait while a bonus runs, or tap it away.
		while (bonus.contains(a.x + 39, a.y + 45) || bonus.contains(b.x + 39, b.y + 45)) {
			if (BonusItem.Isstart) {
				seconds(1);
			} else {
				tap(bonus);
			}
		}
		tap(a.item_SP);
		tap(b.item_SP);
		ticks(3);
	}

	/** Matches until the board is left, as a cleared board leaves it. */
	void clearBoard() {
		// 300 rounds bound the loop. Leaving the play scene ends it early.
		for (int i = 0; i < 300 && scene() == playScene(); i++) {
			matchByHint();
		}
	}

	/** 70 tiles on 70 slots, each sprite at its slot and on the board matrix, all shown or hidden. */
	static void assertFullBoard(boolean shown) {
		HashSet<Integer> slots = new HashSet<Integer>();
		for (ItemPikachu tile : tiles()) {
			assertEquals(shown, tile.item_SP.isVisible());
			assertEquals(tile.x, tile.item_SP.getX(), 0);
			assertEquals(tile.y, tile.item_SP.getY(), 0);
			assertEquals(tile.item_id, EatItem.MHMatrix[tile.MatrixX][tile.MatrixY]);
			// MatrixX * 12 + MatrixY gives one key per slot as long as MatrixY stays under 12.
			slots.add(tile.MatrixX * 12 + tile.MatrixY);
		}
		// 70 distinct keys means no two tiles share a slot.
		assertEquals(70, slots.size());
	}
}

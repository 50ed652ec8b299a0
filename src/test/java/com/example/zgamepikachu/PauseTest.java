/*
 * Checks that Pause switches to the pause scene, stops the background music and freezes the clock,
 * and that Resume brings both back. Leaving by the home key must pause the same way, and the back
 * key must neither change the scene nor finish the activity. Exit on the pause scene saves the
 * high-score table.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Music.backGoundMusic;

import android.view.KeyEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;

public class PauseTest extends GameTest {
	@Test
	public void pauseResumeHomeBackAndExit() {
		Scene pause = game.loading.resume.mScene;
		startPlaying();
		tap(PAUSE);
		assertEquals(pause, scene());
		assertFalse(backGoundMusic.media.isPlaying());
		int time = Score.time;
		seconds(2);
		assertEquals(time, Score.time);
		tap(RESUME);
		assertEquals(playScene(), scene());
		assertTrue(backGoundMusic.media.isPlaying());
		// the home key while playing, after a resume too
		controller.userLeaving();
		assertEquals(pause, scene());
		assertFalse(backGoundMusic.media.isPlaying());
		tap(RESUME);
		assertTrue(backGoundMusic.media.isPlaying());
		// the back key does nothing
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(playScene(), scene());
		assertFalse(game.isFinishing());
		// Exit on the pause scene saves the high scores
		tap(PAUSE);
		// The pause scene's Exit button; the saved table is the default one unchanged.
		tapExit(new float[] { 666, 389 });
		assertEquals("100 50 30 20 10 ", savedScores());
	}
}

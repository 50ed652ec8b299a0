/*
 * Scores 25 by hint, then lets the clock run out one second at a time, checking at most 120
 * seconds, and checks the game-over scene with time 0 and the losing sound. The score of 25 enters
 * the default table 100 50 30 20 10 in fourth place and pushes 10 out. The game-over menu button
 * and then Continue must deal a fresh level-1 board hidden behind Play, and Exit saves the new
 * table.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorreLix.HighScore;

import MyScene.GameOverScene;

import com.dragon.pikachu.R;

import java.util.Arrays;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;

public class GameOverTest extends GameTest {
	@Test
	public void timeUpShowsTheScoreAndEntersTheHighScores() throws Exception {
		Scene gameOver = game.loading.gameover.mScene;
		startPlaying();
		while (Score.Diem < 25) {
			matchByHint();
		}
		for (int i = 0; i < 120 && scene() == playScene(); i++) {
			seconds(1);
		}
		assertEquals(gameOver, scene());
		assertEquals(0, Score.time);
		assertTrue(played(R.raw.thua));
		ticks(5);
		assertTrue(GameOverScene.StartSprite.isVisible());
		assertEquals(Arrays.asList(100, 50, 30, 25, 20), HighScore.heightScoreArr);
		// go to menu, then Continue deals a fresh board at level 1
		tap(645, 537);
		assertEquals(menuScene(), scene());
		assertFalse(GameOverScene.StartSprite.isVisible());
		tap(CONTINUE);
		assertEquals(playScene(), scene());
		assertFullBoard(false);
		assertTrue(Play.item_SP.isVisible());
		assertEquals(0, Score.Diem);
		assertEquals(100, Score.time);
		// Exit on the menu saves the table
		tap(BAR_MENU);
		tapExit(EXIT);
		// The table is stored as space-separated numbers with a trailing space.
		assertEquals("100 50 30 25 20 ", savedScores());
	}
}

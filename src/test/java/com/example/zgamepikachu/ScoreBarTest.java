/*
 * After one pair is eaten, checks the bar's texts: the time, score 5, level 1 and top high score
 * 100. The bar's menu button and then Continue must return to the same game, keeping time, score
 * and eaten tiles, with the clock stopped while the menu is up. A theme change during a continued
 * game makes Continue restart at level 1 behind Play, while a theme chosen before New Game leaves
 * that later game to continue unchanged.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoreBarTest extends GameTest {
	@Test
	public void theBarShowsTheGameAndItsMenuButtonLeavesItToContinue() throws Exception {
		startPlaying();
		ItemPikachu[] eaten = joinableNeighbours();
		tap(eaten[0].item_SP);
		tap(eaten[1].item_SP);
		seconds(2);
		Score score = game.loading.playGame.score;
		assertEquals(String.valueOf(Score.time), score.String_time.getText());
		assertEquals("5", score.String_LabelDiem.getText());
		assertEquals("1", score.String_Man.getText());
		assertEquals("100", game.loading.playGame.highscore.heghtscore.getText());
		// the menu button, then Continue: the same game
		int time = Score.time;
		tap(BAR_MENU);
		assertEquals(menuScene(), scene());
		// Three seconds on the menu must not cost any time.
		seconds(3);
		tap(CONTINUE);
		assertEquals(playScene(), scene());
		assertEquals(time, Score.time);
		assertEquals(5, Score.Diem);
		assertFalse(Play.item_SP.isVisible());
		for (ItemPikachu tile : tiles()) {
			assertEquals(tile != eaten[0] && tile != eaten[1], tile.item_SP.isVisible());
		}
		// a theme change in a continued game restarts it at level 1
		tap(BAR_MENU);
		tap(SETTINGS);
		tap(THEME_3);
		tap(SETTINGS_OK);
		// Settings returns to the menu on the game's own threads, so the test waits for it in real
		// time.
		await(() -> scene() == menuScene());
		tap(CONTINUE);
		assertTrue(Play.item_SP.isVisible());
		assertEquals(1, Score.man);
		assertEquals(0, Score.Diem);
		assertEquals(100, Score.time);
		tap(Play.item_SP);
		assertFullBoard(true);
		// a theme chosen before a new game began does not restart that game on Continue
		tap(BAR_MENU);
		tap(SETTINGS);
		tap(1110, 471);
		tap(SETTINGS_OK);
		await(() -> scene() == menuScene());
		startPlaying();
		eaten = joinableNeighbours();
		tap(eaten[0].item_SP);
		tap(eaten[1].item_SP);
		seconds(2);
		time = Score.time;
		tap(BAR_MENU);
		tap(CONTINUE);
		assertEquals(time, Score.time);
		assertEquals(5, Score.Diem);
		assertFalse(Play.item_SP.isVisible());
	}
}

/*
 * Checks that the clock stays at 100 while the board waits behind Play. Tapping Play must hide the
 * button, show the full board and start the clock, which then drops one a second, 3 over 3
 * seconds, with the bar's text following.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PlayTest extends GameTest {
	@Test
	public void playShowsTheTilesAndStartsTheClock() {
		tap(NEW_GAME);
		seconds(2);
		assertEquals(100, Score.time);
		tap(Play.item_SP);
		assertFalse(Play.item_SP.isVisible());
		assertFullBoard(true);
		ticks(1);
		int time = Score.time;
		seconds(3);
		assertEquals(time - 3, Score.time);
		assertEquals(String.valueOf(Score.time), game.loading.playGame.score.String_time.getText());
	}
}

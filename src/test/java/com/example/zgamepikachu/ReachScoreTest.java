/*
 * Sets the score to 195 so that one 5-point match reaches 200. It checks that the ReachScore
 * effect appears only after that match, and that once hidden by hand it does not return while the
 * score stays at 200.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Syledor.ReachScore;

import org.junit.Test;

public class ReachScoreTest extends GameTest {
	@Test
	public void aMatchThatReaches200ShowsTheEffectOnce() {
		startPlaying();
		Score.Diem = 195;
		// A tick at 195 shows the effect is not started below 200.
		ticks(1);
		assertFalse(ReachScore.item_SP.isVisible());
		ItemPikachu[] pair = joinableNeighbours();
		tap(pair[0].item_SP);
		tap(pair[1].item_SP);
		ticks(1);
		assertEquals(200, Score.Diem);
		assertTrue(ReachScore.item_SP.isVisible());
		// not started again while the score stays at 200
		ReachScore.item_SP.setVisible(false);
		ticks(5);
		assertFalse(ReachScore.item_SP.isVisible());
	}
}

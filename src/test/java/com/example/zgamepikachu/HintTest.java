/*
 * Taps Hint, and up to 20 times refreshes and tries again, until BtFind.IsScale marks a pair. It
 * checks the two marked tiles share a picture and are dimmed to alpha 0.4, and that eating them
 * hides both, clears the mark, restores alpha 1 and scores 5.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HintTest extends GameTest {
	@Test
	public void hintMarksAJoinablePairUntilItIsEaten() {
		startPlaying();
		tap(HINT);
		for (int i = 0; i < 20 && !BtFind.IsScale; i++) {
			tap(REFRESH);
			tap(HINT);
		}
		assertTrue(BtFind.IsScale);
		ItemPikachu a = tiles().get(BtFind.ItemScale[0]);
		ItemPikachu b = tiles().get(BtFind.ItemScale[1]);
		assertEquals(a.item_id, b.item_id);
		// The dimming appears only after a tick has run.
		ticks(1);
		assertEquals(0.4f, a.item_SP.getAlpha(), 0);
		assertEquals(0.4f, b.item_SP.getAlpha(), 0);
		tap(a.item_SP);
		tap(b.item_SP);
		ticks(2);
		assertFalse(a.item_SP.isVisible());
		assertFalse(b.item_SP.isVisible());
		assertFalse(BtFind.IsScale);
		assertEquals(1, a.item_SP.getAlpha(), 0);
		assertEquals(5, Score.Diem);
	}
}

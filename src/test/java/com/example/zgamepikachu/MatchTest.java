/*
 * Checks that three kinds of pick are refused on a fresh board: one tile tapped twice, neighbours
 * with different pictures, and a same-picture pair with no path. Each leaves EatItem's selection
 * empty, the tiles shown at full alpha with no line, and the score at 0. A joinable neighbour pair
 * then scores 5 at once, plays the explosion sound and draws a line on the play scene. The tiles
 * vanish only on the second tick, which also removes the line and sets their matrix cell to -1.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dragon.pikachu.R;

import org.junit.Test;

public class MatchTest extends GameTest {
	@Test
	public void aJoinablePairVanishesAndOtherPairsAreReleased() throws Exception {
		startPlaying();
		ItemPikachu[] pair = joinableNeighbours();
		// the same tile twice is released
		tap(pair[0].item_SP);
		tap(pair[0].item_SP);
		ticks(1);
		assertNull(EatItem.item1);
		assertEquals(1, pair[0].item_SP.getAlpha(), 0);
		// two pictures stay
		ItemPikachu[] two = neighbours(false);
		tap(two[0].item_SP);
		tap(two[1].item_SP);
		ticks(1);
		assertReleased(two);
		// one picture with no path: a tile inside the full board has no empty cell beside it
		ItemPikachu[] blocked = null;
		for (ItemPikachu a : tiles()) {
			for (ItemPikachu b : tiles()) {
				// Keeping a's MatrixX from 2 to 6 and its MatrixY from 2 to 9 keeps it two cells
				// from every edge of the 9 x 12 matrix, and the distance test rules out b being
				// its neighbour.
				if (a.item_id == b.item_id && a.MatrixX > 1 && a.MatrixX < 7 && a.MatrixY > 1 && a.MatrixY < 10
						&& Math.abs(a.MatrixX - b.MatrixX) + Math.abs(a.MatrixY - b.MatrixY) > 1) {
					blocked = new ItemPikachu[] { a, b };
				}
			}
		}
		tap(blocked[0].item_SP);
		tap(blocked[1].item_SP);
		ticks(1);
		assertReleased(blocked);
		assertEquals(0, Score.Diem);
		// a joinable pair: line, sound, points, and gone two frames later
		tap(pair[0].item_SP);
		tap(pair[1].item_SP);
		// The score rises at the second tap, before any tick has run.
		assertEquals(5, Score.Diem);
		assertTrue(played(R.raw.explosion));
		assertFalse(ItemPikachu.listline.isEmpty());
		assertTrue(playScene().hasChild(ItemPikachu.listline.get(0)));
		ticks(1);
		assertTrue(pair[0].item_SP.isVisible());
		ticks(1);
		assertFalse(pair[0].item_SP.isVisible());
		assertFalse(pair[1].item_SP.isVisible());
		assertFalse(playScene().hasChild(ItemPikachu.listline.get(0)));
		assertEquals(-1, EatItem.MHMatrix[pair[0].MatrixX][pair[0].MatrixY]);
		assertEquals("5", game.loading.playGame.score.String_LabelDiem.getText());
	}

	/**
	 * The checks that follow any refused pick: nothing is selected, and both tiles are shown at
	 * alpha 1 with no line segments kept.
	 */
	private static void assertReleased(ItemPikachu[] pair) {
		assertNull(EatItem.item1);
		assertNull(EatItem.item2);
		for (ItemPikachu tile : pair) {
			assertTrue(tile.item_SP.isVisible());
			assertEquals(1, tile.item_SP.getAlpha(), 0);
			assertTrue(tile.mLine4.isEmpty());
		}
	}
}

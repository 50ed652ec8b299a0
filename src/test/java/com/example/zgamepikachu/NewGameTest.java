/*
 * Records each tile's slot before New Game. It then checks that the play scene holds a full hidden
 * board behind the Play button, that at least one tile changed slot, and that level, score and
 * time start at 1, 0 and 100.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

public class NewGameTest extends GameTest {
	@Test
	public void newGameDealsAHiddenShuffledBoardBehindPlay() {
		HashMap<ItemPikachu, Integer> slots = new HashMap<ItemPikachu, Integer>();
		for (ItemPikachu tile : tiles()) {
			// MatrixX * 12 + MatrixY numbers each cell of the 12-column matrix once, so row 2,
			// column 5 gives 29.
			slots.put(tile, tile.MatrixX * 12 + tile.MatrixY);
		}
		tap(NEW_GAME);
		assertEquals(playScene(), scene());
		assertFullBoard(false);
		assertTrue(Play.item_SP.isVisible());
		int moved = 0;
		for (ItemPikachu tile : tiles()) {
			moved += slots.get(tile) == tile.MatrixX * 12 + tile.MatrixY ? 0 : 1;
		}
		assertTrue(moved > 0);
		assertEquals(1, Score.man);
		assertEquals(0, Score.Diem);
		assertEquals(100, Score.time);
	}
}

/*
 * Checks that Refresh before Play leaves the board full, hidden and in place. After one pair has
 * been eaten, Refresh must move at least one remaining tile to another slot, keep every sprite on
 * its tile's x and y and the matrix in step, and leave the eaten pair hidden with cells of -1.
 * Play must stay hidden throughout.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

public class RefreshTest extends GameTest {
	@Test
	public void refreshMovesTheRemainingTilesAndKeepsTheEatenHidden() {
		tap(NEW_GAME);
		// Refresh ignores this tap, because the Play button is still shown.
		tap(REFRESH);
		assertFullBoard(false);
		tap(Play.item_SP);
		ItemPikachu[] eaten = joinableNeighbours();
		tap(eaten[0].item_SP);
		tap(eaten[1].item_SP);
		ticks(2);
		HashMap<ItemPikachu, Integer> slots = new HashMap<ItemPikachu, Integer>();
		for (ItemPikachu tile : tiles()) {
			slots.put(tile, tile.MatrixX * 12 + tile.MatrixY);
		}
		tap(REFRESH);
		int moved = 0;
		for (ItemPikachu tile : tiles()) {
			boolean shown = tile != eaten[0] && tile != eaten[1];
			assertEquals(shown, tile.item_SP.isVisible());
			assertEquals(tile.x, tile.item_SP.getX(), 0);
			assertEquals(tile.y, tile.item_SP.getY(), 0);
			// Eaten tiles still hold a slot, and its cell reads -1, so the matrix and the hidden
			// sprites agree.
			assertEquals(shown ? tile.item_id : -1, EatItem.MHMatrix[tile.MatrixX][tile.MatrixY]);
			moved += shown && slots.get(tile) != tile.MatrixX * 12 + tile.MatrixY ? 1 : 0;
		}
		assertTrue(moved > 0);
		assertFalse(Play.item_SP.isVisible());
	}
}

/*
 * Clears a level-1 board and checks the next-level scene and its applause sound. The first gift
 * box tapped pays a multiple of 10 from 10 to 110 and shows its flower and a +amount label, and
 * the other two boxes pay nothing more. Next level must show a full board at level 2 with time 100
 * and no bonus carried over. Clearing that board too, then using the scene's menu button and
 * Continue, must deal a fresh hidden board.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MyScene.NextScene;

import Syledor.HopQua;
import Syledor.BonusItem;

import com.dragon.pikachu.R;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;

public class NextLevelTest extends GameTest {
	@Test
	public void aClearedBoardLeadsToAGiftAndTheNextLevel() throws Exception {
		Scene nextLevel = game.loading.nextlevel.mScene;
		startPlaying();
		clearBoard();
		assertEquals(nextLevel, scene());
		assertTrue(played(R.raw.votay));
		// one gift box pays, once
		int before = Score.Diem;
		tap(463, 308);
		int paid = Score.Diem - before;
		// So 40 passes, while 45 or 120 fail.
		assertTrue(paid >= 10 && paid <= 110 && paid % 10 == 0);
		// hopqua is private to NextScene, so it is read through reflection.
		Field field = NextScene.class.getDeclaredField("hopqua");
		field.setAccessible(true);
		HopQua gift = (HopQua) field.get(game.loading.nextlevel);
		assertTrue(nextLevel.hasChild(gift.item_SPHoa) && gift.item_SPHoa.isVisible());
		assertTrue(nextLevel.hasChild(gift.String_LabelDiem) && gift.String_LabelDiem.isVisible());
		assertEquals("+" + paid, gift.String_LabelDiem.getText());
		// The other two boxes are tapped after a box has paid, and the score must not change.
		tap(568, 308);
		tap(673, 308);
		assertEquals(before + paid, Score.Diem);
		// Next level
		tap(640, 470);
		assertEquals(playScene(), scene());
		assertEquals(2, Score.man);
		assertEquals(100, Score.time);
		assertFullBoard(true);
		// no bonus of the last level carries over
		assertFalse(BonusItem.Isrunning);
		assertFalse(game.loading.playGame.bonus.item_SP.isVisible());
		// its menu button, then Continue, deals a fresh board
		clearBoard();
		assertEquals(nextLevel, scene());
		tap(640, 614);
		assertEquals(menuScene(), scene());
		tap(CONTINUE);
		assertEquals(playScene(), scene());
		assertFullBoard(false);
		assertTrue(Play.item_SP.isVisible());
	}
}

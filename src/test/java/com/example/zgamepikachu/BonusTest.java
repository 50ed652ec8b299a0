/*
 * Plays by hint, for at most 1000 rounds, until bonus items of at least two different codes have
 * been tapped. For each one it checks the effect its code gives. Then, 8 seconds later, it checks
 * that every bonus flag is off and that a match pays 5 again.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Syledor.BonusItem;

import java.util.HashSet;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class BonusTest extends GameTest {
	@Test
	public void aBonusItemGivesItsEffectUntilItEnds() {
		Scene nextLevel = game.loading.nextlevel.mScene;
		Sprite bonus = game.loading.playGame.bonus.item_SP;
		HashSet<Integer> codes = new HashSet<Integer>();
		startPlaying();
		for (int i = 0; i < 1000 && codes.size() < 2; i++) {
			// A cleared board moves the game to the next-level scene, and the tap at 640, 470 goes
			// on to the next board.
			if (scene() == nextLevel) {
				tap(640, 470);
			}
			matchByHint();
			if (!bonus.isVisible() || scene() != playScene()) {
				continue;
			}
			int code = BonusItem.valuebonus;
			codes.add(code);
			int time = Score.time;
			int points = Score.Diem;
			tap(bonus);
			assertFalse(bonus.isVisible());
			// Time rises by 10 but never above 100, so 95 becomes 100 and 60 becomes 70.
			if (code == 11) {
				assertEquals(Math.min(time + 10, 100), Score.time);
			} else if (code == 10) {
				ticks(1);
				assertEquals(nextLevel, scene());
				tap(640, 470);
			} else if (code == 4) {
				seconds(2);
				assertEquals(time, Score.time);
			} else if (code >= 5) {
				assertEquals(points + 20, Score.Diem);
			} else {
				while (Score.Diem == points) {
					matchByHint();
				}
				assertEquals(points + new int[] { 0, 10, 20, 15 }[code], Score.Diem);
				if (scene() == nextLevel) {
					tap(640, 470);
				}
			}
			// the bonus ends 8 seconds after it appeared
			seconds(8);
			assertEquals(5, EatItem.diemcong);
			assertFalse(BonusItem.bonusfreezo || BonusItem.Isrunning || BonusItem.Isstart);
			// After a freeze ends the clock runs again, so eight seconds later the time has fallen
			// below its value at the tap.
			assertTrue(code != 4 || Score.time < time);
		}
		assertTrue(codes.size() >= 2);
	}
}

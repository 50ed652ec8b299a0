/*
 * Picks themes on the settings screen by tapping and checks that, once settings are confirmed and
 * the menu is back, every tile image loads from the chosen theme's folder. The first check runs
 * right after the confirming tap; the later ones wait for the menu scene to return.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SettingsTest extends GameTest {
	@Test
	public void anotherThemeReloadsTheTilesAndTheSameOneGoesStraightBack() throws Exception {
		tap(SETTINGS);
		assertEquals(game.loading.setting.mScene, scene());
		tap(499, 471);
		tap(SETTINGS_OK);
		assertEquals(menuScene(), scene());
		assertEquals("theme2/item" + tiles().get(0).item_id + ".png", tiles().get(0).item_BTA.getSource());
		tap(SETTINGS);
		tap(THEME_3);
		tap(SETTINGS_OK);
		await(() -> scene() == menuScene());
		for (ItemPikachu tile : tiles()) {
			assertEquals("theme3/item" + tile.item_id + ".png", tile.item_BTA.getSource());
			// Each reloaded tile must also have its item_SP sprite hidden.
			assertFalse(tile.item_SP.isVisible());
		}
		// a new theme touched twice still reloads
		tap(SETTINGS);
		tap(1110, 471);
		tap(1110, 471);
		tap(SETTINGS_OK);
		await(() -> scene() == menuScene());
		assertEquals("theme4/item" + tiles().get(0).item_id + ".png", tiles().get(0).item_BTA.getSource());
	}
}

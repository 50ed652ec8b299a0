/*
 * Opens Help from the menu and checks that touching 640, 619 on the help scene returns to the
 * menu.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HelpTest extends GameTest {
	@Test
	public void helpShowsTheGuideAndItsExitReturnsToTheMenu() {
		tap(HELP);
		assertEquals(game.loading.help.mScene, scene());
		tap(640, 619);
		assertEquals(menuScene(), scene());
	}
}

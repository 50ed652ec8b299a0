/*
 * Checks the game right after launch: the menu scene is current, the background music plays
 * looped, the coin sound field holds 7, and the ad banner sits over the render surface. A menu tap
 * then opens the play scene and plays the pickup sound.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Music.backGoundMusic;

import android.view.ViewGroup;

import com.dragon.pikachu.R;
import com.google.android.gms.ads.AdView;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void startShowsTheMenuWithMusicAndSounds() throws Exception {
		assertEquals(menuScene(), scene());
		assertTrue(backGoundMusic.media.isPlaying());
		assertTrue(backGoundMusic.media.isLooping());
		assertEquals(7, (int) soundField("coin"));
		// the banner lies over the top of the game's surface
		ViewGroup frame = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(frame.getChildAt(1) instanceof AdView);
		// The stub AdView measures 50dp times the display density, so 50 pixels holds only where
		// that density is 1.
		assertEquals(50, frame.getChildAt(1).getHeight());
		// the menu's buttons answer: New Game opens the board
		tap(640, 330);
		assertEquals(playScene(), scene());
		assertTrue(played(R.raw.pickup));
	}
}

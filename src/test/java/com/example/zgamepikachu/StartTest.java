package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Music.backGoundMusic;

import com.dragon.pikachu.R;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void startShowsTheMenuWithMusicAndSounds() throws Exception {
		assertEquals(menuScene(), scene());
		assertTrue(backGoundMusic.media.isPlaying());
		assertTrue(backGoundMusic.media.isLooping());
		assertEquals(7, (int) soundField("coin"));
		// the menu's buttons answer: New Game opens the board
		tap(640, 330);
		assertEquals(playScene(), scene());
		assertTrue(played(R.raw.pickup));
	}
}

package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;

import LorreLix.LorreLix_2;

import android.preference.PreferenceManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HighScoreTest extends GameTest {
	@Override
	protected void beforeStart() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("diemcao", "300 200 100 50 10 ").commit();
	}

	@Test
	public void theSavedScoresLoadAtStartAndTheTopOneShowsWhilePlaying() {
		assertEquals(Arrays.asList(300, 200, 100, 50, 10), LorreLix_2.heightScoreArr);
		startPlaying();
		assertEquals("300", game.loading.playGame.lorrelix.heghtscore.getText());
	}
}

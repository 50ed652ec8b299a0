/*
 * Stores diemcao in the preferences before launch, through beforeStart. It then checks that
 * start-up reads the stored string into HighScore.heightScoreArr in the same order, and that the
 * play scene shows its top entry.
 */
package com.example.zgamepikachu;

import static org.junit.Assert.assertEquals;

import LorreLix.HighScore;

import android.preference.PreferenceManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HighScoreTest extends GameTest {
	@Override
	protected void beforeStart() {
		// commit writes at once rather than in the background, so the value is stored before the
		// activity is built.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("diemcao", "300 200 100 50 10 ").commit();
	}

	@Test
	public void theSavedScoresLoadAtStartAndTheTopOneShowsWhilePlaying() {
		assertEquals(Arrays.asList(300, 200, 100, 50, 10), HighScore.heightScoreArr);
		startPlaying();
		assertEquals("300", game.loading.playGame.highscore.heghtscore.getText());
	}
}

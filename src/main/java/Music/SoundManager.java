/*
 * Loads seven sound effects into one SoundPool and plays them by ID. LoadAll must run first: it
 * creates the pool, and its appContext must be an Activity, since it is cast to one to route the
 * hardware volume keys to the music stream. PlaySound maps codes 1 to 7 to the loaded sounds, and
 * any other code plays nothing.
 */
package Music;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	private static SoundPool sndPool;
	private static int explode;
	private static int pickup;
	private static int clickitem;
	private static int gameover;
	private static int win;
	private static int endtime;
	private static int coin;
	private static float rate = 1.0f; // Play sound at normal speed.
	private static float leftVolume = 1.0f, rightVolume = 1.0f; // max volume

	public static void LoadAll(Context appContext) {
		sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);
		Activity play = (Activity) appContext;
		play.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		explode = load(com.dragon.pikachu.R.raw.explosion, appContext);
		pickup = load(com.dragon.pikachu.R.raw.pickup, appContext);
		clickitem = load(com.dragon.pikachu.R.raw.jump, appContext);
		gameover = load(com.dragon.pikachu.R.raw.thua, appContext);
		win = load(com.dragon.pikachu.R.raw.votay, appContext);
		endtime = load(com.dragon.pikachu.R.raw.menuchange, appContext);
		coin=load(com.dragon.pikachu.R.raw.coin, appContext);

	}

	// load âm thanh
	public static int load(int sound_id, Context appContext) {
		return (sndPool.load(appContext, sound_id, 1));
	}

	/**
	 * sound_id is the ID returned by load, not a raw resource ID; it plays at priority 1, with no
	 * looping (0), at the shared rate and volumes.
	 */
	public static void play(int sound_id) {
		sndPool.play(sound_id, leftVolume, rightVolume, 1, 0, rate);
	}

	public static void unloadAll() {
		sndPool.release();
	}

	public void PlaySound(int id) {
		switch (id) {
		case 1:
			play(explode);
			break;
		case 2:
			play(pickup);
			break;
		case 3:
			play(clickitem);
			break;
		case 4:
			play(gameover);
			break;
		case 5:
			play(win);
			break;
		case 6:
			play(endtime);
			break;
		case 7:
			play(coin);
			break;

		default:
			break;
		}

	};
}

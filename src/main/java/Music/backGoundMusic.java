/*
 * Wraps one static looping MediaPlayer for the background track at 20% volume. Load must run
 * before the other methods; AutoPlayPause toggles playback only while Isplaying is true.
 */
package Music;

import android.content.Context;
import android.media.MediaPlayer;

import com.dragon.pikachu.R;

public class backGoundMusic {
	public static MediaPlayer media;
	public static boolean Isplaying=true;
	public static void Load(Context mcontext){
		media=MediaPlayer.create(mcontext, R.raw.music);
		media.setLooping(true);
		media.setVolume(0.2f, 0.2f);
	}
	
	public static void Play(){
		media.start();
	}
	
	public static void Pause(){
		media.pause();
	}
	
	public static void Release(){
		media.release();
	}
	
	public static void AutoPlayPause(){
		if(Isplaying){
			if(media.isPlaying()){
				Pause();
			}else{
				Play();
			}
		}
	}
}

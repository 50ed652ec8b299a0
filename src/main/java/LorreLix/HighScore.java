package LorreLix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.example.zgamepikachu.MySprite;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Keeps the high-score table in a static list that, after LoadScore, is the same list as
 * SaveHighScore.Score, and shows its top entry.
 */
public class HighScore extends MySprite {
	public static ArrayList<Integer> heightScoreArr=null;
	public static int _heightscore=0;
	public ChangeableText heghtscore;
	
	/**
	 * heightScoreArr is null until LoadScore runs, and GetData reads its size, so saving before
	 * loading throws.
	 */
	public static void SaveScore(){
		SaveHighScore.SaveData(heightScoreArr);
	}
	
	/**
	 * Appends to SaveHighScore.Score and shares that same list, so loading twice doubles the
	 * entries.
	 */
	public void LoadScore(){
		SaveHighScore.LoadData();
		heightScoreArr=SaveHighScore.Score;
	}
	
	public static boolean checkHeightScore(int diem){
		// Inserts diem before the first entry it beats and drops the last one, so the lower
		// entries shift down; a score already in the table is not written again. Throws if
		// LoadScore has not filled heightScoreArr yet.
		for (int i=0;i<heightScoreArr.size();i++){
			if(diem==heightScoreArr.get(i)){
				return true;
			}
			if(diem>heightScoreArr.get(i)){
				heightScoreArr.add(i, diem);
				// Dropping the last entry keeps the table at its loaded length. For example, 25
				// into 100 50 30 20 10 gives 100 50 30 25 20.
				heightScoreArr.remove(heightScoreArr.size()-1);
				return true;
			}
		}
		// False when diem is below every entry, and always false for an empty table.
		return false;
	}
	
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	private BitmapTextureAtlas mFontTexture;
	public static Font mFont;
	@Override
	public void onLoadResources() {
		mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 60, true, Color.YELLOW);
		mEngine.getTextureManager().loadTexture(mFontTexture);
		mEngine.getFontManager().loadFont(mFont);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene=mscene;
		// This label is created but never attached, so only the number at the same position is
		// drawn.
		new ChangeableText(60, 200, mFont, "HEGHTSCORE : ", 50);
		// Shows only entry 0, the first score in the saved string; this needs at least one loaded
		// score, or get(0) throws.
		heghtscore=new ChangeableText(60, 200, mFont, String.valueOf(heightScoreArr.get(0)), 50);
		mScene.attachChild(heghtscore);
			
	}

	@Override
	public void onDestroy() {
		
	}

}

/*
 * Hint button: a touch-down plays a sound and, unless a hint is already shown, asks FindPikachu
 * for a connectable pair. The pair's positions in ManagerPikachu.listpikachu go into ItemScale,
 * and IsScale is set. ScaleFindItem then pulses those two sprites and DeleteScaleFindItem restores
 * them and clears IsScale. Scale, IsScale and ItemScale are static state shared by the touch
 * handler and these methods.
 */
package com.example.zgamepikachu;

import Music.SoundManager;

import Task.FindPikachu;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BtFind extends MySprite {

	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	Sprite item_SP;
	/**
	 * Scale in tenths: 6 is drawn as 0.6, 10 as 1.0.
	 */
	public static int Scale = 6;
	public static boolean IsScale=false;
	/**
	 * Indices into ManagerPikachu.listpikachu of the hinted pair; -1 means none recorded.
	 */
	public static int[] ItemScale={-1,-1};
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		// background
		item_BTA = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "bt_find.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		// background
		item_SP = new Sprite(1140, 275, this.item_TR){
			@Override
			public boolean onAreaTouched(final TouchEvent pSeneTouchEvent,final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					// While a hint is showing, further taps only play the sound.
					if(IsScale==false)
					{
						int index=0;
						// Cleared so a failed search leaves no stale indices.
						ItemScale[0]=-1;
						ItemScale[1]=-1;
						if(FindPikachu.HelpFindItem())
						{
							for(ItemPikachu item:ManagerPikachu.listpikachu)
							{
								for (int i=0;i<FindPikachu.DoubleItemEat.size();i++) {
									ItemPikachu item1 = FindPikachu.DoubleItemEat.get(i);
									// Matches by board coordinates rather than by object, so the
									// two pair members are found wherever they sit in listpikachu.
									if (item.MatrixX == item1.MatrixX && item.MatrixY == item1.MatrixY) {
										ItemScale[index]=ManagerPikachu.listpikachu.indexOf(item);
										index++;
										FindPikachu.DoubleItemEat.remove(i);
										// Removing shifts later entries down, so i is stepped back
										// to avoid skipping one.
										i--;
									}
									// IsScale is set only once both pair members have been matched
									// and removed.
									if(FindPikachu.DoubleItemEat.size()==0)
									{
										IsScale=true;
										break;
									}
								}
							}
						}
						
					}
				}
				// Every touch on the button is reported as handled.
				return true;
			}
		};
		this.mScene.attachChild(item_SP);
		this.mScene.registerTouchArea(item_SP);
	}

	@Override
	public void onDestroy() {
		// Detaching runs on the update thread so the scene is not changed while the engine is
		// updating it.
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mScene.detachChild(item_SP);
				mScene.unregisterTouchArea(item_SP);
			}
		});
	}
	
	
	
	/**
	 * Called per tick while IsScale is true; after Scale passes 10 it resets to 6 for one frame
	 * without redrawing, then the pulse repeats.
	 */
	public static void ScaleFindItem()
	{
		int a=ItemScale[0];
		int b=ItemScale[1];
	if(Scale<=10)
	{
		// a and b are used as list indices, so ItemScale must hold the indices set by the touch
		// handler.
		ManagerPikachu.listpikachu.get(a).item_SP.setScale(Scale*0.1f);
		ManagerPikachu.listpikachu.get(b).item_SP.setScale(Scale*0.1f);
		ManagerPikachu.listpikachu.get(a).item_SP.setAlpha(0.4f);
		ManagerPikachu.listpikachu.get(b).item_SP.setAlpha(0.4f);
		Scale++;
	}
	else
	{
		Scale=6;
	}
	}
	
	public static void DeleteScaleFindItem()
	{
		// Clears the flag and returns both sprites to full size and opacity, ending the pulse
		// started by ScaleFindItem.
		IsScale=false;
		int a=ItemScale[0];
		int b=ItemScale[1];
		ManagerPikachu.listpikachu.get(a).item_SP.setScale(1);
		ManagerPikachu.listpikachu.get(b).item_SP.setScale(1);
		ManagerPikachu.listpikachu.get(a).item_SP.setAlpha(1);
		ManagerPikachu.listpikachu.get(b).item_SP.setAlpha(1);
	}
}

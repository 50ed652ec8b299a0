/*
 * Shows one background image. onCreate passes context, engine and camera to ini, and
 * onLoadResources loads hinhnen.png at the origin of a 2048x1024 atlas. onLoadScene attaches a
 * sprite at (0,0) using the region built in onLoadResources, so these calls are needed in that
 * order.
 */
package com.example.zgamepikachu;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BackgroundPikachu extends MySprite
{
	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	Sprite				item_SP; 
	
	public void onCreate(Context mcontext,Engine mengine,Camera mcamara)
	{
		ini(mcontext, mengine, mcamara);
	}
	
	public void onLoadResources()
	{
		//background
		item_BTA = new BitmapTextureAtlas(2048, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "hinhnen.png", 0, 0);		
		this.mEngine.getTextureManager().loadTexture(this.item_BTA);
	}
	
	public void onLoadScene(Scene mscene)
	{
		mScene=mscene;
		//background
		item_SP = new Sprite(0, 0, this.item_TR);
		this.mScene.attachChild(item_SP);
	}

	/**
	 * Nothing is detached here, so the background sprite stays in the scene.
	 */
	@Override
	public void onDestroy() {
		
	}
}

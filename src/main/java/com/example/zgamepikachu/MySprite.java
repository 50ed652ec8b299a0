package com.example.zgamepikachu;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Base of every part and scene of the game. The engine and camera are one for the whole game, so
 * they are static.
 */
public abstract class MySprite {
	public Context mContext;
	public Scene mScene;
	public static Engine mEngine;
	public static Camera mCamera;

	/**
	 * Every subclass calls this from onCreate. Since mEngine and mCamera are static, the last call
	 * sets them for all instances.
	 */
	public void ini(Context mcontext, Engine mengine, Camera mcamara) {
		mContext = mcontext;
		mEngine = mengine;
		mCamera = mcamara;
	}

	public abstract void onCreate(Context mcontext, Engine mengine, Camera mcamara);

	public abstract void onLoadResources();

	public abstract void onLoadScene(Scene mscene);

	public abstract void onDestroy();
}

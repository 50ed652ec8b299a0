// Stand-in for AndEngine's render surface: a plain view that draws nothing and hands its touches
// to the engine.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;

/**
 * A plain View that renders nothing, unlike AndEngine's GLSurfaceView.
 */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		mEngine.onTouch(this, pEvent);
		return true;
	}
}

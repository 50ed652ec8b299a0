// Stand-in for AndEngine's entity: a placed, sized shape that can be shown or hidden. Nothing is
// drawn, so rotation, scale and colour are taken and dropped.
package org.anddev.andengine.entity;

public class Entity {
	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private boolean mVisible = true;
	private float mAlpha = 1;
	private int mZIndex = 0;

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		mZIndex = pZIndex;
	}

	/**
	 * Scale, rotation and colour are dropped in this stub, so the size and contains never change.
	 * AndEngine applies scale and rotation to a shape's bounds and touch test.
	 */
	public void setScale(final float pScale) {
	}

	public void setRotation(final float pRotation) {
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
	}
}

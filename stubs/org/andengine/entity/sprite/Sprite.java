/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * an image placed at its top-left corner x, y in scene units, as large as its region.
 */
package org.andengine.entity.sprite;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite {
	protected float mX, mY;
	private final ITextureRegion region;

	public Sprite(float x, float y, ITextureRegion region, VertexBufferObjectManager manager) {
		mX = x;
		mY = y;
		this.region = region;
	}

	public float getWidth() {
		return region.getWidth();
	}

	public float getHeight() {
		return region.getHeight();
	}

	/** Called with a touch inside this sprite once the scene registers it as a touch area. */
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}

	/** No game loop runs here, so the handler is never ticked. */
	public void registerUpdateHandler(IUpdateHandler handler) {
	}

	protected void onManagedUpdate(float secondsElapsed) {
	}

	public boolean contains(float x, float y) {
		return x >= mX && y >= mY && x < mX + getWidth() && y < mY + getHeight();
	}

	public boolean touch(TouchEvent event, float x, float y) {
		return onAreaTouched(event, x - mX, y - mY);
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(region.getBitmap(), null,
				new RectF(mX, mY, mX + getWidth(), mY + getHeight()), null);
	}
}

/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a texture region holding its image.
 */
package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

public class TextureRegion implements ITextureRegion {
	private final Bitmap bitmap;

	public TextureRegion(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	public float getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public float getHeight() {
		return bitmap.getHeight();
	}
}

/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a region of a texture, here a whole image.
 */
package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

public interface ITextureRegion {
	Bitmap getBitmap();

	float getWidth();

	float getHeight();
}

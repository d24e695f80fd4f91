/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a texture, here an image held as a bitmap; nothing is uploaded, so load does nothing.
 */
package org.andengine.opengl.texture;

import android.graphics.Bitmap;

public interface ITexture {
	Bitmap getBitmap();

	void load();
}

/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a texture holding one whole image read through the opener, so its size is the image's size.
 */
package org.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
	private final Bitmap bitmap;

	public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener)
			throws IOException {
		try (InputStream in = opener.open()) {
			bitmap = BitmapFactory.decodeStream(in);
		}
	}

	@Override
	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	public void load() {
	}
}

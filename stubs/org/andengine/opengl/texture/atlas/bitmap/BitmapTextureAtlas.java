/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a texture that regions are cut from; here each region keeps its own image, so load does nothing.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height,
			TextureOptions options) {
	}

	public void load() {
	}
}

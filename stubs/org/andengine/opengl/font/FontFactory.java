/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * makes fonts.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {

	public static Font create(FontManager fontManager, TextureManager textureManager, int width,
			int height, Typeface typeface, float size) {
		return new Font();
	}
}

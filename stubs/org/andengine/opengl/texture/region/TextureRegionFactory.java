/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * makes a region that covers a whole texture.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {

	public static TextureRegion extractFromTexture(ITexture texture) {
		return new TextureRegion(texture.getBitmap());
	}
}

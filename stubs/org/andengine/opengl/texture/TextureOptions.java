/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the texture filtering options.
 */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}

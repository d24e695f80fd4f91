/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a font; nothing is uploaded, so load does nothing.
 */
package org.andengine.opengl.font;

public class Font {

	public void load() {
	}
}

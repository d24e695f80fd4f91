/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the font manager, which nothing needs without OpenGL.
 */
package org.andengine.opengl.font;

public class FontManager {
}

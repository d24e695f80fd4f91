/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the texture manager, which nothing needs without OpenGL.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}

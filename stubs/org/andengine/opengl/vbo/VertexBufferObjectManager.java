/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the vertex buffer manager, which nothing needs without OpenGL.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the camera: the rectangle of scene units that the view shows.
 */
package org.andengine.engine.camera;

public class Camera {
	private final float x, y, width, height;

	public Camera(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getXMin() {
		return x;
	}

	public float getYMin() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}

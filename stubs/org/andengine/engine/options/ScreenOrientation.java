/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the screen orientations; the manifest fixes the orientation here.
 */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}

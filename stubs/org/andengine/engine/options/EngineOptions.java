/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the engine options; the view stretches the given camera over the screen.
 */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera camera;

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation,
			FillResolutionPolicy resolutionPolicy, Camera camera) {
		this.camera = camera;
	}

	public Camera getCamera() {
		return camera;
	}
}

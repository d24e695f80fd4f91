/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a touch on the scene.
 */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;

	private final int action;

	public TouchEvent(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}
}

/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the handler that moves a sprite at a velocity. No game loop runs here, so nothing moves.
 */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;

public class PhysicsHandler implements IUpdateHandler {

	public PhysicsHandler(Sprite sprite) {
	}

	public void setVelocity(float x, float y) {
	}

	public void setVelocityX(float x) {
	}

	public void setVelocityY(float y) {
	}
}

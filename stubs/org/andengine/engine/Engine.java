/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the engine. No game loop runs, so update handlers are accepted and never ticked.
 */
package org.andengine.engine;

import org.andengine.engine.handler.IUpdateHandler;

public class Engine {

	public void registerUpdateHandler(IUpdateHandler handler) {
	}
}

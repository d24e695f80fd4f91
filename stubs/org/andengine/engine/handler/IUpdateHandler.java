/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * something the engine would update on each frame.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
}

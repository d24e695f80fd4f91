/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the frame-rate logger; with no game loop there are no frames to log.
 */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
}

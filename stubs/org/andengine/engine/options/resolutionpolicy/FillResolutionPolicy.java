/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the policy that stretches the camera over the whole view, as the view here always does.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}

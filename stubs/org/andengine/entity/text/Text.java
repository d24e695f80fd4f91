/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a text entity (only its type is used).
 */
package org.andengine.entity.text;

public class Text {
}

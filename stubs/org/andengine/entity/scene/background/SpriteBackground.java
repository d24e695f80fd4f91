/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a background showing one sprite.
 */
package org.andengine.entity.scene.background;

import android.graphics.Canvas;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	private final Sprite sprite;

	public SpriteBackground(Sprite sprite) {
		this.sprite = sprite;
	}

	public void draw(Canvas canvas) {
		sprite.draw(canvas);
	}
}

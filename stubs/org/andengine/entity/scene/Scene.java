/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * a scene: a background, the sprites drawn over it in the order attached, and the sprites that take touches.
 */
package org.andengine.entity.scene;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene {
	private SpriteBackground background;
	private final List<Sprite> children = new ArrayList<Sprite>();
	private final List<Sprite> touchAreas = new ArrayList<Sprite>();

	public void setBackground(SpriteBackground background) {
		this.background = background;
	}

	public void attachChild(Sprite sprite) {
		children.add(sprite);
	}

	public void registerTouchArea(Sprite sprite) {
		touchAreas.add(sprite);
	}

	public void draw(Canvas canvas) {
		if (background != null) {
			background.draw(canvas);
		}
		for (Sprite sprite : children) {
			sprite.draw(canvas);
		}
	}

	/** Hands a touch at x, y (scene units) to the topmost touch area under it. */
	public boolean touch(TouchEvent event, float x, float y) {
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			Sprite sprite = touchAreas.get(i);
			if (sprite.contains(x, y) && sprite.touch(event, x, y)) {
				return true;
			}
		}
		return false;
	}
}

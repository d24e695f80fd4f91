/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * the game activity. Its onCreate builds the engine options, resources and scene in that order, then shows
 * the scene in a plain view that stretches the camera over it and hands touches to the scene.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EngineOptions options = onCreateEngineOptions();
		mEngine = new Engine();
		onCreateResources();
		setContentView(new SceneView(this, options.getCamera(), onCreateScene()));
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	static class SceneView extends View {
		private final Camera camera;
		private final Scene scene;

		SceneView(Context context, Camera camera, Scene scene) {
			super(context);
			this.camera = camera;
			this.scene = scene;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.save();
			canvas.scale(getWidth() / camera.getWidth(), getHeight() / camera.getHeight());
			canvas.translate(-camera.getXMin(), -camera.getYMin());
			scene.draw(canvas);
			canvas.restore();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = camera.getXMin() + event.getX() * camera.getWidth() / getWidth();
			float y = camera.getYMin() + event.getY() * camera.getHeight() / getHeight();
			scene.touch(new TouchEvent(event.getActionMasked()), x, y);
			return true;
		}
	}
}

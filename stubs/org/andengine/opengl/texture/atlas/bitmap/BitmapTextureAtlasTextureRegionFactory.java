/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * makes texture regions from the images under the asset base path.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String path) {
		assetBasePath = path;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context,
			String assetPath, int x, int y) {
		try (InputStream in = context.getAssets().open(assetBasePath + assetPath)) {
			return new TextureRegion(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalArgumentException(assetBasePath + assetPath, e);
		}
	}
}

/*
 * Builds a single AndEngine screen that shows a five-by-five chart of number tiles, 21 through 45,
 * on a fixed 1042x590 landscape camera. The engine calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene, and that order matters here. onCreateResources fills one
 * whole-image texture region per number picture n1 to n100 and per box picture box1 to box4, plus
 * a background region taken from an atlas. onCreateScene copies those regions into the static
 * images and boxImages maps, keyed by number, and returns the scene built by createChart.
 * createChart draws one random box style for every tile and places each tile using the static
 * boxPosition table.
 */
package com.torvoto.android.hundredchart;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * A single activity holds all the state: the fields set in onCreateResources are read later by
 * onCreateScene and createChart. The random-draw fields (min, max, previous, randomNumber, min1,
 * max1, randomNumber1) persist between createChart calls.
 */
public class MissingHundredChartbk extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final int CAMERA_WIDTH = 1042;
	/**
	 * World height in pixels. It also sets the atlas height and the bottom edge where Ball
	 * reverses direction.
	 */
	private static final int CAMERA_HEIGHT = 590;

	// ===========================================================
	// Fields
	// ===========================================================

	int count = 0;
	int count1 = 0;
	int varCount = 0;

	int answerX;
	int answerY;

	int answer;
	/**
	 * Every createChart call replaces this with a fresh Scene. The object created here is never
	 * returned to the engine.
	 */
	Scene scene = new Scene();
	/**
	 * Atlas the size of the camera. Only the background image is placed in it, at its top-left
	 * corner.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	String names = "";
	/**
	 * Background region. Both onCreateScene and createChart wrap it in a sprite at 0,0 to use as
	 * the scene background.
	 */
	TextureRegion mBgTexture;
	int post = 1;
	/**
	 * Upper bound, inclusive, for generateRandomNumber. With min at 1, draws fall in 1 to 10.
	 */
	int max = 10;
	/**
	 * Lower bound, inclusive, for generateRandomNumber.
	 */
	int min = 1;
	/**
	 * Last value accepted into randomNumber. createChart updates it only when a first draw differs
	 * from it.
	 */
	int previous = 0;
	/**
	 * The starting value 4 is overwritten by the first createChart call before anything reads it.
	 */
	int randomNumber = 4;
	/**
	 * Font built at the end of onCreateResources. It stays null if an IOException stops that
	 * method earlier.
	 */
	private Font mFont;
	Text centerText = null;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera starts at the origin and covers world coordinates 0 to 1042 horizontally and
		// 0 to 590 vertically. All sprite positions in this class are given in this space.
		final Camera mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The true argument asks for full-screen mode. LANDSCAPE_FIXED locks the orientation.
		// FillResolutionPolicy stretches the 1042x590 view to fill the whole display, so the
		// aspect ratio is not kept on screens of other shapes.
		return new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);

	}

	/**
	 * Runs before onCreateScene and must leave every numN and boxN texture field set, because
	 * onCreateScene copies them into the lookup maps. Steps in order: place the background in the
	 * atlas; build one standalone texture per image; load them all; cut full-size regions from
	 * them; load the atlas; build and load the font.
	 */
	@Override
	public void onCreateResources() {

		/* Textures. */

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// BILINEAR filtering smooths the background when the fill policy scales it to a screen
		// whose size differs from 1042x590.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,
				TextureOptions.BILINEAR);

		// The factory prepends the gfx/ base path set above, so this reads gfx/img12.png and
		// places it at atlas pixel 0,0. The image has to fit within the 1042x590 atlas.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "img12.png",
						0, 0);
		// Everything in this block can stop at the first IOException. When that happens, the catch
		// prints the trace and every field not yet assigned stays null, including later texture
		// regions and the font.
		try {
			// Each number picture gets its own BitmapTexture rather than a slot in the atlas, so
			// each keeps its own size. The path is given in full, with gfx/, because the atlas
			// factory's base path does not apply to a direct asset open.
			ITexture num1 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							// The anonymous opener reaches the activity's assets through
							// MissingHundredChartbk.this. It returns a new stream from the asset
							// each time the texture asks for the image bytes.
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n1.png");
						}
					});

			// Same pattern as num1. File nK.png becomes texture numK, and later the region in the
			// images map under key K.
			ITexture num2 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n2.png");
						}
					});
			ITexture num3 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n3.png");
						}
					});

			ITexture num4 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n4.png");
						}
					});

			ITexture num5 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n5.png");
						}
					});
			ITexture num6 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n6.png");
						}
					});
			ITexture num7 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n7.png");
						}
					});

			ITexture num8 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n8.png");
						}
					});
			ITexture num9 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n9.png");
						}
					});
			ITexture num10 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n10.png");
						}
					});

			ITexture num11 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n11.png");
						}
					});
			ITexture num12 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n12.png");
						}
					});
			ITexture num13 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n13.png");
						}
					});

			ITexture num14 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n14.png");
						}
					});
			ITexture num15 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n15.png");
						}
					});
			ITexture num16 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n16.png");
						}
					});

			ITexture num17 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n17.png");
						}
					});
			ITexture num18 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n18.png");
						}
					});
			ITexture num19 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n19.png");
						}
					});

			ITexture num20 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n20.png");
						}
					});
			ITexture num21 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n21.png");
						}
					});
			ITexture num22 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n22.png");
						}
					});
			ITexture num23 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n23.png");
						}
					});
			ITexture num24 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n24.png");
						}
					});
			ITexture num25 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n25.png");
						}
					});
			ITexture num26 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n26.png");
						}
					});
			ITexture num27 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n27.png");
						}
					});

			ITexture num28 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n28.png");
						}
					});
			ITexture num29 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n29.png");
						}
					});
			ITexture num30 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n30.png");
						}
					});

			ITexture num31 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n31.png");
						}
					});
			ITexture num32 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n32.png");
						}
					});
			ITexture num33 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n33.png");
						}
					});

			ITexture num34 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n34.png");
						}
					});
			ITexture num35 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n35.png");
						}
					});
			ITexture num36 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n36.png");
						}
					});
			ITexture num37 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n37.png");
						}
					});
			ITexture num38 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n38.png");
						}
					});
			ITexture num39 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n39.png");
						}
					});

			ITexture num40 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n40.png");
						}
					});

			ITexture num41 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n41.png");
						}
					});
			ITexture num42 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n42.png");
						}
					});
			ITexture num43 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n43.png");
						}
					});
			ITexture num44 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n44.png");
						}
					});
			ITexture num45 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n45.png");
						}
					});
			ITexture num46 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n46.png");
						}
					});
			ITexture num47 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n47.png");
						}
					});

			ITexture num48 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n48.png");
						}
					});
			ITexture num49 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n49.png");
						}
					});
			ITexture num50 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n50.png");
						}
					});

			ITexture num51 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n51.png");
						}
					});
			ITexture num52 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n52.png");
						}
					});
			ITexture num53 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n53.png");
						}
					});

			ITexture num54 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n54.png");
						}
					});
			ITexture num55 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n55.png");
						}
					});
			ITexture num56 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n56.png");
						}
					});

			ITexture num57 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n57.png");
						}
					});
			ITexture num58 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n58.png");
						}
					});
			ITexture num59 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n59.png");
						}
					});

			ITexture num60 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n60.png");
						}
					});
			ITexture num61 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n61.png");
						}
					});
			ITexture num62 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n62.png");
						}
					});

			ITexture num63 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n63.png");
						}
					});
			ITexture num64 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n64.png");
						}
					});
			ITexture num65 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n65.png");
						}
					});

			ITexture num66 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n66.png");
						}
					});
			ITexture num67 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n67.png");
						}
					});
			ITexture num68 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n68.png");
						}
					});
			ITexture num69 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n69.png");
						}
					});
			ITexture num70 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n70.png");
						}
					});
			ITexture num71 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n71.png");
						}
					});
			ITexture num72 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n72.png");
						}
					});

			ITexture num73 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n73.png");
						}
					});
			ITexture num74 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n74.png");
						}
					});
			ITexture num75 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n75.png");
						}
					});
			ITexture num76 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n76.png");
						}
					});
			ITexture num77 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n77.png");
						}
					});

			ITexture num78 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n78.png");
						}
					});
			ITexture num79 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n79.png");
						}
					});
			ITexture num80 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n80.png");
						}
					});

			ITexture num81 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n81.png");
						}
					});
			ITexture num82 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n82.png");
						}
					});
			ITexture num83 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n83.png");
						}
					});
			ITexture num84 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n84.png");
						}
					});
			ITexture num85 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n85.png");
						}
					});

			ITexture num86 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n86.png");
						}
					});
			ITexture num87 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n87.png");
						}
					});
			ITexture num88 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n88.png");
						}
					});

			ITexture num89 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n89.png");
						}
					});
			ITexture num90 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n90.png");
						}
					});
			ITexture num91 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n91.png");
						}
					});
			ITexture num92 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n92.png");
						}
					});
			ITexture num93 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n93.png");
						}
					});

			ITexture num94 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n94.png");
						}
					});
			ITexture num95 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n95.png");
						}
					});

			ITexture num96 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n96.png");
						}
					});

			ITexture num97 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n97.png");
						}
					});

			ITexture num98 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n98.png");
						}
					});
			ITexture num99 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n99.png");
						}
					});
			// Last number texture. Key 100 is the top of the images map, while createChart reads
			// only keys 21 to 45.
			ITexture num100 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets()
									.open("gfx/n100.png");
						}
					});
			// The four box pictures are the tile backgrounds. createChart picks one of them at
			// random for each chart, using keys 1 to 4 of boxImages.
			ITexture box1 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets().open(
									"gfx/box1.png");
						}
					});

			ITexture box2 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets().open(
									"gfx/box2.png");
						}
					});
			ITexture box3 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets().open(
									"gfx/box3.png");
						}
					});
			ITexture box4 = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return MissingHundredChartbk.this.getAssets().open(
									"gfx/box4.png");
						}
					});
			// load hands each texture to the engine's texture manager so its pixels are uploaded
			// for rendering. The order of these calls among the textures does not matter.
			box1.load();
			box2.load();
			box3.load();
			box4.load();
			// The number textures are loaded the same way. All one hundred load, even though the
			// chart reads only a subset.
			num1.load();
			num2.load();
			num3.load();
			num4.load();
			num5.load();
			num6.load();
			num7.load();
			num8.load();
			num9.load();
			num10.load();
			num11.load();
			num12.load();
			num13.load();
			num14.load();
			num15.load();
			num16.load();
			num17.load();
			num18.load();
			num19.load();
			num20.load();
			num21.load();
			num22.load();
			num23.load();
			num24.load();
			num25.load();
			num26.load();
			num27.load();
			num28.load();
			num29.load();
			num30.load();
			num31.load();
			num32.load();
			num33.load();
			num34.load();
			num35.load();
			num36.load();
			num37.load();
			num38.load();
			num39.load();
			num40.load();
			num41.load();
			num42.load();
			num43.load();
			num44.load();
			num45.load();
			num46.load();
			num47.load();
			num48.load();
			num49.load();
			num50.load();
			num51.load();
			num52.load();
			num53.load();
			num54.load();
			num55.load();
			num56.load();
			num57.load();
			num58.load();
			num59.load();
			num60.load();
			num61.load();
			num62.load();
			num63.load();
			num64.load();
			num65.load();
			num66.load();
			num67.load();
			num68.load();
			num69.load();
			num70.load();
			num71.load();
			num72.load();
			num73.load();
			num74.load();
			num75.load();
			num76.load();
			num77.load();
			num78.load();
			num79.load();
			num80.load();
			num81.load();
			num82.load();
			num83.load();
			num84.load();
			num85.load();
			num86.load();
			num87.load();
			num88.load();
			num89.load();
			num90.load();
			num91.load();
			num92.load();
			num93.load();
			num94.load();
			num95.load();
			num96.load();
			num97.load();
			num98.load();
			num99.load();
			num100.load();

			// extractFromTexture makes a region that covers the entire texture. A sprite built
			// from it is therefore as large as the source image.
			this.box1Texture = TextureRegionFactory.extractFromTexture(box1);
			this.box2Texture = TextureRegionFactory.extractFromTexture(box2);
			this.box3Texture = TextureRegionFactory.extractFromTexture(box3);
			this.box4Texture = TextureRegionFactory.extractFromTexture(box4);

			// These regions are held in fields only until onCreateScene copies each one into the
			// images map under its number.
			this.num1Texture = TextureRegionFactory.extractFromTexture(num1);
			this.num2Texture = TextureRegionFactory.extractFromTexture(num2);
			this.num3Texture = TextureRegionFactory.extractFromTexture(num3);
			this.num4Texture = TextureRegionFactory.extractFromTexture(num4);
			this.num5Texture = TextureRegionFactory.extractFromTexture(num5);
			this.num6Texture = TextureRegionFactory.extractFromTexture(num6);
			this.num7Texture = TextureRegionFactory.extractFromTexture(num7);
			this.num8Texture = TextureRegionFactory.extractFromTexture(num8);
			this.num9Texture = TextureRegionFactory.extractFromTexture(num9);
			this.num10Texture = TextureRegionFactory.extractFromTexture(num10);
			this.num11Texture = TextureRegionFactory.extractFromTexture(num11);
			this.num12Texture = TextureRegionFactory.extractFromTexture(num12);
			this.num13Texture = TextureRegionFactory.extractFromTexture(num13);
			this.num14Texture = TextureRegionFactory.extractFromTexture(num14);
			this.num15Texture = TextureRegionFactory.extractFromTexture(num15);
			this.num16Texture = TextureRegionFactory.extractFromTexture(num16);
			this.num17Texture = TextureRegionFactory.extractFromTexture(num17);
			this.num18Texture = TextureRegionFactory.extractFromTexture(num18);
			this.num19Texture = TextureRegionFactory.extractFromTexture(num19);
			this.num20Texture = TextureRegionFactory.extractFromTexture(num20);
			this.num21Texture = TextureRegionFactory.extractFromTexture(num21);
			this.num22Texture = TextureRegionFactory.extractFromTexture(num22);
			this.num23Texture = TextureRegionFactory.extractFromTexture(num23);
			this.num24Texture = TextureRegionFactory.extractFromTexture(num24);
			this.num25Texture = TextureRegionFactory.extractFromTexture(num25);
			this.num26Texture = TextureRegionFactory.extractFromTexture(num26);
			this.num27Texture = TextureRegionFactory.extractFromTexture(num27);
			this.num28Texture = TextureRegionFactory.extractFromTexture(num28);
			this.num29Texture = TextureRegionFactory.extractFromTexture(num29);
			this.num30Texture = TextureRegionFactory.extractFromTexture(num30);
			this.num31Texture = TextureRegionFactory.extractFromTexture(num31);
			this.num32Texture = TextureRegionFactory.extractFromTexture(num32);
			this.num33Texture = TextureRegionFactory.extractFromTexture(num33);
			this.num34Texture = TextureRegionFactory.extractFromTexture(num34);
			this.num35Texture = TextureRegionFactory.extractFromTexture(num35);
			this.num36Texture = TextureRegionFactory.extractFromTexture(num36);
			this.num37Texture = TextureRegionFactory.extractFromTexture(num37);
			this.num38Texture = TextureRegionFactory.extractFromTexture(num38);
			this.num39Texture = TextureRegionFactory.extractFromTexture(num39);
			this.num40Texture = TextureRegionFactory.extractFromTexture(num40);
			this.num41Texture = TextureRegionFactory.extractFromTexture(num41);
			this.num42Texture = TextureRegionFactory.extractFromTexture(num42);
			this.num43Texture = TextureRegionFactory.extractFromTexture(num43);
			this.num44Texture = TextureRegionFactory.extractFromTexture(num44);
			this.num45Texture = TextureRegionFactory.extractFromTexture(num45);
			this.num46Texture = TextureRegionFactory.extractFromTexture(num46);
			this.num47Texture = TextureRegionFactory.extractFromTexture(num47);
			this.num48Texture = TextureRegionFactory.extractFromTexture(num48);
			this.num49Texture = TextureRegionFactory.extractFromTexture(num49);
			this.num50Texture = TextureRegionFactory.extractFromTexture(num50);
			this.num51Texture = TextureRegionFactory.extractFromTexture(num51);
			this.num52Texture = TextureRegionFactory.extractFromTexture(num52);
			this.num53Texture = TextureRegionFactory.extractFromTexture(num53);
			this.num54Texture = TextureRegionFactory.extractFromTexture(num54);
			this.num55Texture = TextureRegionFactory.extractFromTexture(num55);
			this.num56Texture = TextureRegionFactory.extractFromTexture(num56);
			this.num57Texture = TextureRegionFactory.extractFromTexture(num57);
			this.num58Texture = TextureRegionFactory.extractFromTexture(num58);
			this.num59Texture = TextureRegionFactory.extractFromTexture(num59);
			this.num60Texture = TextureRegionFactory.extractFromTexture(num60);
			this.num61Texture = TextureRegionFactory.extractFromTexture(num61);
			this.num62Texture = TextureRegionFactory.extractFromTexture(num62);
			this.num63Texture = TextureRegionFactory.extractFromTexture(num63);
			this.num64Texture = TextureRegionFactory.extractFromTexture(num64);
			this.num65Texture = TextureRegionFactory.extractFromTexture(num65);
			this.num66Texture = TextureRegionFactory.extractFromTexture(num66);
			this.num67Texture = TextureRegionFactory.extractFromTexture(num67);
			this.num68Texture = TextureRegionFactory.extractFromTexture(num68);
			this.num69Texture = TextureRegionFactory.extractFromTexture(num69);
			this.num70Texture = TextureRegionFactory.extractFromTexture(num70);
			this.num71Texture = TextureRegionFactory.extractFromTexture(num71);
			this.num72Texture = TextureRegionFactory.extractFromTexture(num72);
			this.num73Texture = TextureRegionFactory.extractFromTexture(num73);
			this.num74Texture = TextureRegionFactory.extractFromTexture(num74);
			this.num75Texture = TextureRegionFactory.extractFromTexture(num75);
			this.num76Texture = TextureRegionFactory.extractFromTexture(num76);
			this.num77Texture = TextureRegionFactory.extractFromTexture(num77);
			this.num78Texture = TextureRegionFactory.extractFromTexture(num78);
			this.num79Texture = TextureRegionFactory.extractFromTexture(num79);
			this.num80Texture = TextureRegionFactory.extractFromTexture(num80);
			this.num81Texture = TextureRegionFactory.extractFromTexture(num81);
			this.num82Texture = TextureRegionFactory.extractFromTexture(num82);
			this.num83Texture = TextureRegionFactory.extractFromTexture(num83);
			this.num84Texture = TextureRegionFactory.extractFromTexture(num84);
			this.num85Texture = TextureRegionFactory.extractFromTexture(num85);
			this.num86Texture = TextureRegionFactory.extractFromTexture(num86);
			this.num87Texture = TextureRegionFactory.extractFromTexture(num87);
			this.num88Texture = TextureRegionFactory.extractFromTexture(num88);
			this.num89Texture = TextureRegionFactory.extractFromTexture(num89);
			this.num90Texture = TextureRegionFactory.extractFromTexture(num90);
			this.num91Texture = TextureRegionFactory.extractFromTexture(num91);
			this.num92Texture = TextureRegionFactory.extractFromTexture(num92);
			this.num93Texture = TextureRegionFactory.extractFromTexture(num93);
			this.num94Texture = TextureRegionFactory.extractFromTexture(num94);
			this.num95Texture = TextureRegionFactory.extractFromTexture(num95);
			this.num96Texture = TextureRegionFactory.extractFromTexture(num96);
			this.num97Texture = TextureRegionFactory.extractFromTexture(num97);
			this.num98Texture = TextureRegionFactory.extractFromTexture(num98);
			this.num99Texture = TextureRegionFactory.extractFromTexture(num99);
			this.num100Texture = TextureRegionFactory.extractFromTexture(num100);
			// The atlas loads after the background region has been placed in it. Only then can the
			// background sprite draw.
			this.mBitmapTextureAtlas.load();

			// The font's glyphs are rendered into a 256x256 texture, using the default typeface in
			// bold at size 32.
			this.mFont = FontFactory.create(this.getFontManager(),
					this.getTextureManager(), 256, 256,
					Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
			// Like the textures, the font must be loaded before any Text that uses it can draw.
			this.mFont.load();
		} catch (IOException e) {
			// The failure is only printed. onCreateScene still runs afterwards and may copy null
			// regions into the maps.
			e.printStackTrace();
		}
	}

	/**
	 * Called after onCreateResources, so the texture fields are already set when the maps are
	 * filled. The scene it returns is the one the engine shows.
	 */
	@Override
	public Scene onCreateScene() {
		// FPSLogger is an update handler that periodically logs the frame rate.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// Key N maps to the picture for number N. Because images is static and put replaces
		// existing keys, running this again for a new activity instance overwrites the regions
		// instead of adding duplicates.
		images.put(1, this.num1Texture);
		images.put(2, this.num2Texture);
		images.put(3, this.num3Texture);
		images.put(4, this.num4Texture);
		images.put(5, this.num5Texture);
		images.put(6, this.num6Texture);
		images.put(7, this.num7Texture);
		images.put(8, this.num8Texture);
		images.put(9, this.num9Texture);
		images.put(10, this.num10Texture);
		images.put(11, this.num11Texture);
		images.put(12, this.num12Texture);
		images.put(13, this.num13Texture);
		images.put(14, this.num14Texture);
		images.put(15, this.num15Texture);
		images.put(16, this.num16Texture);
		images.put(17, this.num17Texture);
		images.put(18, this.num18Texture);
		images.put(19, this.num19Texture);
		images.put(20, this.num20Texture);
		images.put(21, this.num21Texture);
		images.put(22, this.num22Texture);
		images.put(23, this.num23Texture);
		images.put(24, this.num24Texture);
		images.put(25, this.num25Texture);
		images.put(26, this.num26Texture);
		images.put(27, this.num27Texture);
		images.put(28, this.num28Texture);
		images.put(29, this.num29Texture);
		images.put(30, this.num30Texture);
		images.put(31, this.num31Texture);
		images.put(32, this.num32Texture);
		images.put(33, this.num33Texture);
		images.put(34, this.num34Texture);
		images.put(35, this.num35Texture);
		images.put(36, this.num36Texture);
		images.put(37, this.num37Texture);
		images.put(38, this.num38Texture);
		images.put(39, this.num39Texture);
		images.put(40, this.num40Texture);
		images.put(41, this.num41Texture);
		images.put(42, this.num42Texture);
		images.put(43, this.num43Texture);
		images.put(44, this.num44Texture);
		images.put(45, this.num45Texture);
		images.put(46, this.num46Texture);
		images.put(47, this.num47Texture);
		images.put(48, this.num48Texture);
		images.put(49, this.num49Texture);
		images.put(50, this.num50Texture);
		images.put(51, this.num51Texture);
		images.put(52, this.num52Texture);
		images.put(53, this.num53Texture);
		images.put(54, this.num54Texture);
		images.put(55, this.num55Texture);
		images.put(56, this.num56Texture);
		images.put(57, this.num57Texture);
		images.put(58, this.num58Texture);
		images.put(59, this.num59Texture);
		images.put(60, this.num60Texture);
		images.put(61, this.num61Texture);
		images.put(62, this.num62Texture);
		images.put(63, this.num63Texture);
		images.put(64, this.num64Texture);
		images.put(65, this.num65Texture);
		images.put(66, this.num66Texture);
		images.put(67, this.num67Texture);
		images.put(68, this.num68Texture);
		images.put(69, this.num69Texture);
		images.put(70, this.num70Texture);
		images.put(71, this.num71Texture);
		images.put(72, this.num72Texture);
		images.put(73, this.num73Texture);
		images.put(74, this.num74Texture);
		images.put(75, this.num75Texture);
		images.put(76, this.num76Texture);
		images.put(77, this.num77Texture);
		images.put(78, this.num78Texture);
		images.put(79, this.num79Texture);
		images.put(80, this.num80Texture);
		images.put(81, this.num81Texture);
		images.put(82, this.num82Texture);
		images.put(83, this.num83Texture);
		images.put(84, this.num84Texture);
		images.put(85, this.num85Texture);
		images.put(86, this.num86Texture);
		images.put(87, this.num87Texture);
		images.put(88, this.num88Texture);
		images.put(89, this.num89Texture);
		images.put(90, this.num90Texture);
		images.put(91, this.num91Texture);
		images.put(92, this.num92Texture);
		images.put(93, this.num93Texture);
		images.put(94, this.num94Texture);
		images.put(95, this.num95Texture);
		images.put(96, this.num96Texture);
		images.put(97, this.num97Texture);
		images.put(98, this.num98Texture);
		images.put(99, this.num99Texture);
		images.put(100, this.num100Texture);
		// Keys 1 to 4 match exactly the range generateRandomNumber1 draws from, so any drawn box
		// key finds a region.
		boxImages.put(1, this.box1Texture);
		boxImages.put(2, this.box2Texture);
		boxImages.put(3, this.box3Texture);
		boxImages.put(4, this.box4Texture);

		Scene scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				this.mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// The scene returned here is the one createChart builds and also stores in the scene
		// field.
		return createChart();

	}

	/**
	 * Builds and returns a new scene each call and records it in the scene field. Sprites from any
	 * earlier chart stay in the old scene object. It relies on images, boxImages, and boxPosition
	 * already being filled.
	 */
	private Scene createChart() {
		// A fresh Scene means each chart starts with no children. Tiles from an earlier call do
		// not carry over.
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				this.mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Draws a value from 1 to 10 into randomNumber.
		randomNumber = generateRandomNumber();
		// On a repeat, the draw is retried once and the retry is kept as it is, so a repeat can
		// still stand. For example, with previous 7: a first draw of 7 leads to a second draw, and
		// if that is also 7, randomNumber stays 7 and previous is not updated. A first draw of 3
		// instead sets previous to 3.
		if (previous == randomNumber) {
			randomNumber = generateRandomNumber();

		} else
			previous = randomNumber;

		// Draws 1 to 4 and uses it as the boxImages key, so every chart gets one of the four box
		// styles.
		randomNumber1 = generateRandomNumber1();
		// All 25 tiles below share this one region, so a chart uses a single box style throughout.
		ITextureRegion box = boxImages.get(randomNumber1);

		// 5x5 grid of boxes showing the numbers 21 to 45
		for (int i = 1; i < 26; i++) {

			// Loop keys 1 to 25 match the 25 entries of boxPosition one for one. Each entry holds
			// the top-left corner of a tile as an "x,y" string.
			String position = boxPosition.get(i);
			// Splitting on commas gives exactly two tokens for every entry in the table: x first,
			// then y.
			StringTokenizer st = new StringTokenizer(position, ",");

			// For key 7, the string "396,175" yields posX 396 here and posY 175 on the next line.
			int posX = Integer.parseInt(st.nextToken());
			int posY = Integer.parseInt(st.nextToken());
			// The offset of 20 turns tile keys 1 to 25 into the numbers 21 to 45. For example, i =
			// 7 shows 27 at 396,175, the second tile of the second row.
			ITextureRegion numberVal = images.get(i + 20);

			// The box sprite sits at the tile corner itself. Its onAreaTouched override returns
			// true for every touch event it receives.
			NumberSprite box1 = new NumberSprite(1, false, posX, posY, box,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					// Returning true tells the engine the touch was handled at this sprite.
					return true;
				}
			};
			// The number sprite is shifted 5 pixels right and 5 pixels down from the box corner,
			// so the digit picture sits inside the box's border. For example, tile 7's number is
			// drawn at 401,180.
			NumberSprite number = new NumberSprite(1, false, (posX + 5),
					(posY + 5), numberVal, getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					return true;
				}
			};

			// The box is attached before the number. Children draw in attach order, so the number
			// appears on top of its box.
			scene.attachChild(box1);
			scene.attachChild(number);

		}

		// The caller gets the same object now held in the scene field.
		return scene;
	}

	/**
	 * Maps tile key k to the top-left pixel of its tile as "x,y". The row is (k-1)/5 and the
	 * column is (k-1)%5. Columns are at x 316, 396, 477, 558, 638, about 80 pixels apart. Rows are
	 * at y 97, 175, 253, 331, 409, exactly 78 pixels apart. For example, key 13 is row 2, column
	 * 2, giving "477,253". The grid spans x 316 to 638 and y 97 to 409 within the 1042x590 world.
	 */
	static final HashMap<Integer, String> boxPosition = new HashMap<Integer, String>();
	static {
		// First row, y 97. These hold keys 1 to 5, which show numbers 21 to 25.
		boxPosition.put(1, "316,97");
		boxPosition.put(2, "396,97");
		boxPosition.put(3, "477,97");
		boxPosition.put(4, "558,97");
		boxPosition.put(5, "638,97");
		// Second row, y 175. These hold keys 6 to 10, which show numbers 26 to 30.
		boxPosition.put(6, "316,175");
		boxPosition.put(7, "396,175");
		boxPosition.put(8, "477,175");
		boxPosition.put(9, "558,175");
		boxPosition.put(10, "638,175");
		// Third row, y 253. These hold keys 11 to 15, which show numbers 31 to 35.
		boxPosition.put(11, "316,253");
		boxPosition.put(12, "396,253");
		boxPosition.put(13, "477,253");
		boxPosition.put(14, "558,253");
		boxPosition.put(15, "638,253");
		// Fourth row, y 331. These hold keys 16 to 20, which show numbers 36 to 40.
		boxPosition.put(16, "316,331");
		boxPosition.put(17, "396,331");
		boxPosition.put(18, "477,331");
		boxPosition.put(19, "558,331");
		boxPosition.put(20, "638,331");
		// Last row, y 409. These hold keys 21 to 25, which show numbers 41 to 45.
		boxPosition.put(21, "316,409");
		boxPosition.put(22, "396,409");
		boxPosition.put(23, "477,409");
		boxPosition.put(24, "558,409");
		boxPosition.put(25, "638,409");
	}

	static final HashMap<Integer, String> imagesName = new HashMap<Integer, String>();

	ITextureRegion aTexture;
	ITextureRegion aTexture1;
	ITextureRegion bTexture;
	ITextureRegion bTexture1;
	ITextureRegion cTexture;
	ITextureRegion cTexture1;
	ITextureRegion dTexture;
	ITextureRegion dTexture1;
	ITextureRegion eTexture;
	ITextureRegion eTexture1;
	ITextureRegion fTexture;
	ITextureRegion fTexture1;
	ITextureRegion gTexture;
	ITextureRegion gTexture1;
	ITextureRegion hTexture;
	ITextureRegion hTexture1;
	ITextureRegion iTexture;
	ITextureRegion iTexture1;
	ITextureRegion jTexture;
	ITextureRegion jTexture1;
	ITextureRegion kTexture;
	ITextureRegion kTexture1;
	ITextureRegion lTexture;
	ITextureRegion lTexture1;
	ITextureRegion mTexture;
	ITextureRegion mTexture1;
	ITextureRegion nTexture;
	ITextureRegion nTexture1;
	ITextureRegion oTexture;
	ITextureRegion oTexture1;
	ITextureRegion pTexture;
	ITextureRegion pTexture1;
	ITextureRegion qTexture;
	ITextureRegion qTexture1;
	ITextureRegion rTexture;
	ITextureRegion rTexture1;
	ITextureRegion sTexture;
	ITextureRegion sTexture1;
	ITextureRegion tTexture;
	ITextureRegion tTexture1;
	ITextureRegion uTexture;
	ITextureRegion uTexture1;
	ITextureRegion vTexture;
	ITextureRegion vTexture1;
	ITextureRegion wTexture;
	ITextureRegion wTexture1;
	ITextureRegion xTexture;
	ITextureRegion xTexture1;
	ITextureRegion yTexture;
	ITextureRegion yTexture1;
	ITextureRegion zTexture;
	ITextureRegion zTexture1;

	String n;
	String nam;
	String name;

	ITextureRegion num1Texture;

	ITextureRegion num100Texture;

	ITextureRegion num10Texture;

	ITextureRegion num11Texture;

	ITextureRegion num12Texture;

	ITextureRegion num13Texture;

	ITextureRegion num14Texture;

	ITextureRegion num15Texture;

	ITextureRegion num16Texture;

	ITextureRegion num17Texture;

	ITextureRegion num18Texture;

	ITextureRegion num19Texture;

	ITextureRegion num2Texture;

	ITextureRegion num20Texture;

	ITextureRegion num21Texture;

	ITextureRegion num22Texture;

	ITextureRegion num23Texture;

	ITextureRegion num24Texture;

	ITextureRegion num25Texture;

	ITextureRegion num26Texture;

	ITextureRegion num27Texture;

	ITextureRegion num28Texture;

	ITextureRegion num29Texture;

	ITextureRegion num3Texture;

	ITextureRegion num30Texture;

	ITextureRegion num31Texture;

	ITextureRegion num32Texture;

	ITextureRegion num33Texture;

	ITextureRegion num34Texture;

	ITextureRegion num35Texture;

	ITextureRegion num36Texture;

	ITextureRegion num37Texture;

	ITextureRegion num38Texture;

	ITextureRegion num39Texture;

	ITextureRegion num4Texture;

	ITextureRegion num40Texture;

	ITextureRegion num41Texture;

	ITextureRegion num42Texture;

	ITextureRegion num43Texture;

	ITextureRegion num44Texture;

	ITextureRegion num45Texture;

	ITextureRegion num46Texture;

	ITextureRegion num47Texture;

	ITextureRegion num48Texture;

	ITextureRegion num49Texture;

	ITextureRegion num5Texture;

	ITextureRegion num50Texture;

	ITextureRegion num51Texture;

	ITextureRegion num52Texture;

	ITextureRegion num53Texture;

	ITextureRegion num54Texture;

	ITextureRegion num55Texture;

	ITextureRegion num56Texture;

	ITextureRegion num57Texture;

	ITextureRegion num58Texture;

	ITextureRegion num59Texture;

	ITextureRegion num6Texture;

	ITextureRegion num60Texture;

	ITextureRegion num61Texture;

	ITextureRegion num62Texture;

	ITextureRegion num63Texture;

	ITextureRegion num64Texture;

	ITextureRegion num65Texture;

	ITextureRegion num66Texture;

	ITextureRegion num67Texture;

	ITextureRegion num68Texture;

	ITextureRegion num69Texture;

	ITextureRegion num7Texture;

	ITextureRegion num70Texture;

	ITextureRegion num71Texture;

	ITextureRegion num72Texture;

	ITextureRegion num73Texture;

	ITextureRegion num74Texture;

	ITextureRegion num75Texture;

	ITextureRegion num76Texture;

	ITextureRegion num77Texture;

	ITextureRegion num78Texture;

	ITextureRegion num79Texture;

	ITextureRegion num8Texture;

	ITextureRegion num80Texture;

	ITextureRegion num81Texture;

	ITextureRegion num82Texture;

	ITextureRegion num83Texture;

	ITextureRegion num84Texture;

	ITextureRegion num85Texture;

	ITextureRegion num86Texture;

	ITextureRegion num87Texture;

	ITextureRegion num88Texture;

	ITextureRegion num89Texture;

	ITextureRegion num9Texture;

	ITextureRegion num90Texture;

	ITextureRegion num91Texture;

	ITextureRegion num92Texture;

	ITextureRegion num93Texture;

	ITextureRegion num94Texture;

	ITextureRegion num95Texture;

	ITextureRegion num96Texture;

	ITextureRegion num97Texture;

	ITextureRegion num98Texture;

	ITextureRegion num99Texture;

	MediaPlayer bubbleMusic;

	MediaPlayer splash;

	float bubbleTwoX;

	float bubbleTwoY;

	Sprite star;

	ITextureRegion starTexture;

	StringTokenizer st;

	int bubbleOneX = 300;
	int bubbleOneY = 136;
	int bubbleThreeX = 10;
	int bubbleThreeY = 200;
	int bubbleFourX = 500;
	int bubbleFourY = 300;
	int number1x = 40;
	int number2x = 240;
	int number3x = 430;
	int numcount = 0;
	/**
	 * Lower bound, inclusive, for generateRandomNumber1. Together with max1 it must stay within
	 * the keys of boxImages.
	 */
	int min1 = 1;
	/**
	 * Upper bound, inclusive, for generateRandomNumber1. Raising it above 4 would produce keys
	 * that boxImages lacks, and boxImages.get would then return null.
	 */
	int max1 = 4;
	/**
	 * The box style chosen by the latest createChart call, from 1 to 4.
	 */
	int randomNumber1 = 0;
	/**
	 * Region for box1.png, stored in boxImages under key 1. The three fields below follow the same
	 * scheme for keys 2 to 4.
	 */
	ITextureRegion box1Texture;
	ITextureRegion box2Texture;
	ITextureRegion box3Texture;
	ITextureRegion box4Texture;
	/**
	 * Static, so the map is shared by every instance of the activity. onCreateScene fills it with
	 * the number regions under keys 1 to 100, and createChart reads keys 21 to 45.
	 */
	static final HashMap<Integer, ITextureRegion> images = new HashMap<Integer, ITextureRegion>();
	/**
	 * Static map of the four box regions, keyed 1 to 4. It is filled in onCreateScene and read
	 * through randomNumber1 in createChart.
	 */
	static final HashMap<Integer, ITextureRegion> boxImages = new HashMap<Integer, ITextureRegion>();

	/**
	 * A sprite that moves by itself. A physics handler advances its position each frame from a
	 * velocity, and onManagedUpdate reverses that velocity at the edges of the 1042x590 camera. It
	 * also carries an answer flag, a value string, and a position number, which are set once in
	 * the constructor.
	 */
	private static class Ball extends Sprite {

		// ===========================================================
		// Fields
		// ===========================================================
		float DEMO_VELOCITY;

		/**
		 * The handler that turns the current velocity into movement on every engine update of this
		 * sprite.
		 */
		private final PhysicsHandler mPhysicsHandler;
		boolean answer;
		String value;
		int position;

		// ===========================================================
		// Constructors
		// ===========================================================

		public Ball(boolean answer, String value, final float pX,
				final float pY, final ITextureRegion pTextureRegion,
				final VertexBufferObjectManager pVertexBufferObjectManager,
				float DEMO_VELO, int position) {
			// The sprite starts with its top-left corner at pX, pY and has the size of the given
			// texture region.
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
			this.DEMO_VELOCITY = DEMO_VELO;
			// Registering the handler on the sprite makes the engine run it during every update of
			// the sprite. Without it, the velocity set below would never move anything.
			this.mPhysicsHandler = new PhysicsHandler(this);
			this.registerUpdateHandler(this.mPhysicsHandler);

			// Both axes get the same speed, so the sprite starts moving diagonally. For example,
			// DEMO_VELO 120 moves it 120 pixels per second right and 120 down, at 45 degrees.
			this.mPhysicsHandler.setVelocity(this.DEMO_VELOCITY,
					this.DEMO_VELOCITY);
			this.answer = answer;
			this.value = value;
			this.position = position;
		}

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			// Bounce off the camera edges
			if (this.mX < 0) {
				// mX is the left edge. Once it crosses below 0, the horizontal speed is set to
				// +DEMO_VELOCITY so the sprite heads right again. The else-if means a sprite wider
				// than the camera reacts only to the left edge in that frame.
				this.mPhysicsHandler.setVelocityX(this.DEMO_VELOCITY);
			} else if (this.mX + this.getWidth() > CAMERA_WIDTH) {
				// Right-edge test, using the left edge plus the width. For example, with width 64
				// at mX 980, 980 + 64 = 1044 > 1042, so the horizontal speed becomes
				// -DEMO_VELOCITY.
				this.mPhysicsHandler.setVelocityX(-this.DEMO_VELOCITY);
			}

			// The same rule on the vertical axis. Crossing above y 0 sends the sprite downward.
			if (this.mY < 0) {
				this.mPhysicsHandler.setVelocityY(this.DEMO_VELOCITY);

			} else if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
				// Once the bottom edge, mY plus height, passes 590, the sprite is sent upward.
				this.mPhysicsHandler.setVelocityY(-this.DEMO_VELOCITY);

			}
			// The velocity is corrected before the superclass update runs the physics handler.
			// This frame's movement therefore already uses the reversed direction.
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Math.random returns values in [0, 1). Scaling by the span of max - min + 1 = 10 and
	 * truncating gives 0 to 9, and adding min gives 1 to 10 inclusive. For example, 0.0 gives 1,
	 * 0.42 gives 1 + 4 = 5, and 0.999 gives 1 + 9 = 10.
	 */
	private int generateRandomNumber() {
		return min + (int) (Math.random() * ((max - min) + 1));
	}

	/**
	 * The same formula over min1 to max1. With 1 and 4, the span is 4, so 0.5 gives 1 + 2 = 3 and
	 * 0.99 gives 1 + 3 = 4. Each value from 1 to 4 is equally likely.
	 */
	private int generateRandomNumber1() {
		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
	}

	/**
	 * Every key code gets the default key handling, and its result is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}

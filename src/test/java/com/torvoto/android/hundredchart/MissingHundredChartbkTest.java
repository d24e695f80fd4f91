/*
 * Renders MissingHundredChartbk's scene into a bitmap at its camera size and compares the pixels
 * with the image assets. It expects plain background outside the grid and a drawn box at each of
 * 25 cell corners. Each number image for 21..45 must be copied pixel for pixel 5 units inside its
 * cell. Native graphics mode makes drawing produce real pixels.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MissingHundredChartbkTest {

	Bitmap asset(MissingHundredChartbk screen, String name) throws Exception {
		// Images are read from the gfx folder of the app's assets, and the stream is closed after
		// decoding.
		try (InputStream in = screen.getAssets().open("gfx/" + name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/** Draws the scene at its camera size (1042 x 590), so one pixel is one scene unit. */
	Bitmap draw(MissingHundredChartbk screen) {
		View scene = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// Exact measure specs force the scene to 1042 x 590 whatever the size of the test display.
		scene.measure(View.MeasureSpec.makeMeasureSpec(1042, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(590, View.MeasureSpec.EXACTLY));
		scene.layout(0, 0, 1042, 590);
		Bitmap picture = Bitmap.createBitmap(1042, 590, Bitmap.Config.ARGB_8888);
		scene.draw(new Canvas(picture));
		return picture;
	}

	@Test
	public void showsAFiveByFiveChartOf21To45() throws Exception {
		MissingHundredChartbk screen = start(MissingHundredChartbk.class);
		Bitmap picture = draw(screen);
		// The background colour is the top-left pixel of img12.png; 300,90 lies above-left of the
		// grid and 720,490 below-right of it.
		int background = asset(screen, "img12.png").getPixel(0, 0);
		assertEquals(background, picture.getPixel(300, 90));
		assertEquals(background, picture.getPixel(720, 490));
		for (int cell = 0; cell < 25; cell++) {
			// Column starts run from x 316 to 638 and row starts from y 97 to 409, about 80 units
			// apart; cell 7 is column 2, row 1, at 477,175.
			int x = new int[] { 316, 396, 477, 558, 638 }[cell % 5];
			int y = new int[] { 97, 175, 253, 331, 409 }[cell / 5];
			// The pixel one unit inside the corner must differ from the background, which shows
			// that a box is drawn there.
			assertNotEquals(background, picture.getPixel(x + 1, y + 1));
			// Every solid pixel of the cell's number image is drawn 5 units inside its box.
			Bitmap number = asset(screen, "n" + (21 + cell) + ".png");
			int solid = 0;
			for (int i = 0; i < number.getWidth(); i++) {
				for (int j = 0; j < number.getHeight(); j++) {
					// Only fully opaque pixels are compared, because blended edge pixels depend on
					// what lies beneath them.
					if (Color.alpha(number.getPixel(i, j)) == 255) {
						assertEquals(number.getPixel(i, j), picture.getPixel(x + 5 + i, y + 5 + j));
						solid++;
					}
				}
			}
			// More than 50 solid pixels rules out passing on a nearly empty image.
			assertTrue(solid > 50);
		}
	}
}

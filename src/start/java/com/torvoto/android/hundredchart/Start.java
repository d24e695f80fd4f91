/*
 * Launches whichever activity the manifest marks as launcher inside Robolectric's simulated app.
 * It then walks that activity's window view tree depth-first to print one line per view, and
 * renders the same tree into a bitmap written as a PNG. The single test method drives every step,
 * and the recursive printer only reads views and keeps no state between calls.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: resolves the manifest's launcher activity,
 * starts it, prints what its screen shows (each view's class, id name and text) and saves a
 * picture of the screen under target/. The README's start command runs it; the test run does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager's reading of the manifest, so the
		// screen started here is whatever activity is marked as launcher, not a fixed class.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible in order, so the decor view
		// is already measured and laid out when its size is read for the bitmap.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		View root = activity.getWindow().getDecorView();
		System.out.println("Started " + screen.getName());
		print(root, "");
		// The bitmap takes the laid-out size of the decor view; a zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The file goes into a relative target directory, named after the activity, for example
		// MenuScreen.png; FileOutputStream fails if that directory does not exist.
		File file = new File("target", screen.getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 does not change the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture saved to " + file);
	}

	/**
	 * Prints the view indented by two spaces per level of depth, then recurses into each child of
	 * a ViewGroup in child order.
	 */
	private static void print(View view, String indent) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			try {
				// Ids set at runtime have no resource entry, so the lookup can throw; in that case
				// the numeric id is printed instead.
				line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (Resources.NotFoundException e) {
				line.append(" id=").append(view.getId());
			}
		}
		if (view instanceof TextView) {
			line.append(" text=\"").append(((TextView) view).getText()).append('"');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}

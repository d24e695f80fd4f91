/*
 * Checks four screens that only show a chart. Each must be declared in the manifest, give the
 * expected number of input cells and place its first input at the expected position in its row.
 * Each must also offer a one-item options menu titled with the menu_settings string.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.inputs;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class PlainChartsTest {

	@Test
	public void eachStartsFromTheManifestShowsItsChartAndItsMenu() {
		/* Each screen that only shows a chart, the input cells its layout gives, and the first one's number. */
		Object[][] screens = { { Countby2.class, 50, 2 }, { Countby3.class, 33, 3 }, { Countby3one.class, 33, 3 },
				{ Odd.class, 50, 1 } };
		Context context = RuntimeEnvironment.getApplication();
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
			Intent intent = new Intent(context, type);
			// resolveActivity returns null for a class not declared in the manifest, and the class
			// name labels that failure.
			assertNotNull(type.getName(), context.getPackageManager().resolveActivity(intent, 0));
			Activity chart = start(type, intent);
			List<EditText> boxes = inputs(chart);
			assertEquals(screen[1], boxes.size());
			// The first input's index in its parent plus one must equal the first number; on
			// Countby2 the first input is child 1, giving 2.
			assertEquals(screen[2], ((ViewGroup) boxes.get(0).getParent()).indexOfChild(boxes.get(0)) + 1);
			Menu menu = new RoboMenu(chart);
			// For the options panel, onCreatePanelMenu calls the activity's onCreateOptionsMenu,
			// which must return true to show the menu.
			assertTrue(chart.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
			assertEquals(1, menu.size());
			assertEquals(context.getString(R.string.menu_settings), menu.getItem(0).getTitle().toString());
		}
	}
}

/*
 * Drives the count-by menu, whose buttons are sprites placed in scene units rather than views. It
 * sends touch events at fixed scene positions, scaled to the laid-out size of the view. Each
 * button must finish the menu, open its screen and leave a value in the level preferences, while
 * other touches must do nothing.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountByActivitiesTest {
	/** The middle of each menu button, in the 1042 x 590 camera units its sprites are placed in. */
	static final float[][] BUTTONS = { { 190, 145 }, { 190, 490 }, { 531, 299 }, { 849, 145 }, { 849, 490 } };
	/**
	 * SCREENS[i] is the screen expected from a touch on BUTTONS[i].
	 */
	static final Class<?>[] SCREENS = { CountByTwoNumbersActivity.class, CountByThreeNumbersActivity1.class,
			CountByFourNumbersActivity1.class, CountByFiveNumbersActivity.class, CountByTenNumbersActivity.class };

	static void touch(CountByActivities menu, int action, float[] at) {
		// The scene is the first child of the content frame, and its laid-out size maps scene
		// units to pixels.
		View scene = ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scene units scale by width / 1042 and height / 590; for example, on a 521 px wide view,
		// x 190 becomes 95 px.
		scene.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] * scene.getWidth() / 1042f,
				at[1] * scene.getHeight() / 590f, 0));
	}

	@Test
	public void eachButtonOpensItsScreenAndTwoAndThreeStoreTheirValue() {
		// Preferences persist across the fresh menus started in this loop, so each entry is the
		// value the level file holds after that button, which may be a value left by an earlier
		// press.
		int[] stored = { 1, 2, 2, 2, 2 };
		for (int i = 0; i < BUTTONS.length; i++) {
			CountByActivities menu = start(CountByActivities.class);
			touch(menu, MotionEvent.ACTION_DOWN, BUTTONS[i]);
			assertTrue(menu.isFinishing());
			assertEquals(SCREENS[i].getName(), opened(menu));
			// 0 is the default returned when no value has been stored.
			assertEquals(stored[i], menu.getSharedPreferences("level", Context.MODE_PRIVATE).getInt("value", 0));
		}
	}

	@Test
	public void onlyATouchDownOnAButtonActs() {
		CountByActivities menu = start(CountByActivities.class);
		// An up event on a button and a down event near the corner must both be ignored.
		touch(menu, MotionEvent.ACTION_UP, BUTTONS[0]);
		touch(menu, MotionEvent.ACTION_DOWN, new float[] { 10, 10 });
		assertFalse(menu.isFinishing());
		assertNull(opened(menu));
	}
}

/*
 * Checks the launcher menu MenuScreen. The manifest must name it as the launch activity, and each
 * of its six buttons must finish it and open its screen. Buttons and screens are matched by index
 * across the two arrays.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	@Test
	public void theLauncherIsTheMenu() {
		Context context = RuntimeEnvironment.getApplication();
		// The class name comes from the package manager's launch intent, which is the same lookup
		// Start uses.
		assertEquals(MenuScreen.class.getName(), context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
	}

	@Test
	public void eachButtonClosesTheMenuAndOpensItsScreen() {
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 };
		Class<?>[] screens = { MainActivity.class, Edit.class, Menu2.class, CountByActivities.class,
				EvenNumbersActivity.class, OddNumbersActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			// A new menu is started per button because each click finishes the one clicked.
			MenuScreen menu = start(MenuScreen.class);
			menu.findViewById(buttons[i]).performClick();
			assertTrue(menu.isFinishing());
			assertEquals(screens[i].getName(), opened(menu));
		}
	}
}

/*
 * Checks the missing-numbers level menu: easy, medium and hard each finish the menu and open
 * EasyAct, MissingNumbersMedium and MissingNumbersHard in turn. A fresh menu is started per choice
 * because the clicked one is finishing.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Menu2Test {

	@Test
	public void eachLevelClosesTheMenuAndOpensItsScreen() {
		int[] choices = { R.id.easy, R.id.medium, R.id.hard };
		Class<?>[] screens = { EasyAct.class, MissingNumbersMedium.class, MissingNumbersHard.class };
		for (int i = 0; i < choices.length; i++) {
			Menu2 menu = start(Menu2.class);
			menu.findViewById(choices[i]).performClick();
			assertTrue(menu.isFinishing());
			assertEquals(screens[i].getName(), opened(menu));
		}
	}
}

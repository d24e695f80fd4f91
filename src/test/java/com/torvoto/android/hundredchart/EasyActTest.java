/*
 * Checks the easy-level picker. Radio button n, found by its resource name, starts unchecked and
 * is labelled n. On click it opens MissingNumbersActivity with n in the value extra while the
 * picker finishes.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.start;
import static com.torvoto.android.hundredchart.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyActTest {

	@Test
	public void buttonNOpensTheEasyLevelWithValueN() {
		for (int n = 1; n <= 10; n++) {
			EasyAct picker = start(EasyAct.class);
			// Ids are resolved from the names radioButton1..radioButton10 at run time; a renamed
			// id gives 0, a null button, and a failure at isChecked.
			RadioButton button = picker.findViewById(
					picker.getResources().getIdentifier("radioButton" + n, "id", picker.getPackageName()));
			assertFalse(button.isChecked());
			assertEquals(String.valueOf(n), text(button));
			button.performClick();
			Intent next = shadowOf(picker).getNextStartedActivity();
			assertEquals(MissingNumbersActivity.class.getName(), next.getComponent().getClassName());
			// 0 is the default for a missing extra, so an intent without value fails for every n.
			assertEquals(n, next.getIntExtra("value", 0));
			assertTrue(picker.isFinishing());
		}
	}
}

package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.pressBack;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	void backOpens(Class<? extends Activity> screen, Class<?> target) {
		Activity activity = start(screen, new Intent().putExtra("value", 1));
		pressBack(activity);
		assertTrue(activity.isFinishing());
		assertEquals(screen.getSimpleName(), target.getName(), opened(activity));
	}

	@Test
	public void backFromEachScreenOpensTheScreenAboveIt() {
		backOpens(MainActivity.class, MenuScreen.class);
		backOpens(Edit.class, MenuScreen.class);
		backOpens(Menu2.class, MenuScreen.class);
		backOpens(CountByActivities.class, MenuScreen.class);
		backOpens(EvenNumbersActivity.class, MenuScreen.class);
		backOpens(OddNumbersActivity.class, MenuScreen.class);
		backOpens(EasyAct.class, Menu2.class);
		backOpens(MissingNumbersActivity.class, Menu2.class);
		backOpens(MissingNumbersMedium.class, Menu2.class);
		backOpens(MissingNumbersHard.class, Menu2.class);
		for (Object[] screen : CountByTest.SCREENS) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> countBy = (Class<? extends Activity>) screen[0];
			backOpens(countBy, CountByActivities.class);
		}
	}
}

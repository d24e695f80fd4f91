/*
 * Checks the Back key on the listed screens: each must finish and open the screen one level up. It
 * also checks that a key other than Back causes no lifecycle callback at all. Screens start
 * through TestSupport.start with a value extra of 1. The count-by pages are read from
 * CountByTest.SCREENS, so a row added there is checked here too.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.pressBack;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.view.KeyEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	/**
	 * Starts the screen, sends Back, then checks that it is finishing and that the intent it
	 * started names target; the screen's simple name labels any failed assertion.
	 */
	void backOpens(Class<? extends Activity> screen, Class<?> target) {
		// MissingNumbersActivity takes its count of blank cells from the value extra, so every
		// screen is given value 1 here.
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
		// Column 0 of each CountByTest row is the page class, and every count-by page must go back
		// to CountByActivities.
		for (Object[] screen : CountByTest.SCREENS) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> countBy = (Class<? extends Activity>) screen[0];
			backOpens(countBy, CountByActivities.class);
		}
	}

	@Test
	public void anyOtherKeyLeavesTheScreenRunning() {
		// Unlike the Back test above, this list also holds MissingHundredChartbk.
		List<Class<?>> screens = new ArrayList<Class<?>>(Arrays.asList(MainActivity.class, Edit.class, Menu2.class,
				CountByActivities.class, EvenNumbersActivity.class, OddNumbersActivity.class, EasyAct.class,
				MissingNumbersActivity.class, MissingNumbersMedium.class, MissingNumbersHard.class,
				MissingHundredChartbk.class));
		for (Object[] countBy : CountByTest.SCREENS) {
			screens.add((Class<?>) countBy[0]);
		}
		for (Class<?> screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity = start((Class<? extends Activity>) screen, new Intent().putExtra("value", 1));
			List<String> callbacks = new ArrayList<String>();
			// A dynamic proxy implements every ActivityLifecycleCallbacks method at once and
			// records each method name, so any pause, stop, state save or destroy caused by the
			// key shows up in the list.
			activity.registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
					ActivityLifecycleCallbacks.class.getClassLoader(), new Class<?>[] { ActivityLifecycleCallbacks.class },
					(proxy, method, args) -> {
						callbacks.add(method.getName());
						// Every callback method returns void, so null is an acceptable result.
						return null;
					}));
			// Only the activity's onKeyDown is called, with volume-up as the non-Back key.
			activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
			// An empty list means the key caused no lifecycle callback after registration.
			assertEquals(screen.getSimpleName(), Collections.emptyList(), callbacks);
		}
	}
}

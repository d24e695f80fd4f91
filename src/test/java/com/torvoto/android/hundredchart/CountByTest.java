/*
 * Runs the same checks over every count-by page. Each row of SCREENS supplies the step, the
 * expected box drawables and the paired page. TestSupport.clipsPlay is called before each test so
 * that lastClip can report the clip chosen. A page's input boxes are read in layout order, and box
 * i is tagged (i + 1) * step. BackKeyTest also reads column 0, so any row added here is
 * Back-checked as well.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.PRAISE;
import static com.torvoto.android.hundredchart.TestSupport.background;
import static com.torvoto.android.hundredchart.TestSupport.click;
import static com.torvoto.android.hundredchart.TestSupport.inputs;
import static com.torvoto.android.hundredchart.TestSupport.lastClip;
import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static com.torvoto.android.hundredchart.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountByTest {
	/** Each count-by screen, the number it counts by, its plain and wrong box, and its paired page. */
	static final Object[][] SCREENS = {
			{ CountByTwoNumbersActivity.class, 2, R.drawable.box8, R.drawable.wrong3, null },
			{ CountByThreeNumbersActivity.class, 3, R.drawable.box6, R.drawable.wrong4, CountByThreeNumbersActivity1.class },
			{ CountByThreeNumbersActivity1.class, 3, R.drawable.contactborder1, R.drawable.wrong1, CountByThreeNumbersActivity.class },
			{ CountByFourNumbersActivity.class, 4, R.drawable.box8, R.drawable.wrong3, CountByFourNumbersActivity1.class },
			{ CountByFourNumbersActivity1.class, 4, R.drawable.box8, R.drawable.wrong3, CountByFourNumbersActivity.class },
			{ CountByFiveNumbersActivity.class, 5, R.drawable.box5, R.drawable.wrong2, null },
			{ CountByTenNumbersActivity.class, 10, R.drawable.box8, R.drawable.wrong3, null } };

	@Before
	public void clips() {
		TestSupport.clipsPlay();
	}

	/**
	 * Starts the row's class; the unchecked cast holds only while column 0 is an Activity
	 * subclass.
	 */
	@SuppressWarnings("unchecked")
	static Activity open(Object[] screen) {
		return start((Class<? extends Activity>) screen[0]);
	}

	@Test
	public void theMultiplesPassAWrongOneIsMarkedAndRefreshClears() {
		for (Object[] screen : SCREENS) {
			Activity chart = open(screen);
			int step = (Integer) screen[1];
			List<EditText> boxes = inputs(chart);
			// Integer division gives the box count: 100 / 3 = 33 boxes for 3..99, and 100 / 4 = 25
			// for 4..100.
			assertEquals(100 / step, boxes.size());
			for (int i = 0; i < boxes.size(); i++) {
				// Box i is tagged with the Integer (i + 1) * step; for example, the 33rd box on a
				// step-3 page holds 99.
				assertEquals(step * (i + 1), boxes.get(i).getTag());
				boxes.get(i).setText(String.valueOf(step * (i + 1)));
			}
			click(chart, R.id.ok);
			assertTrue(PRAISE.contains(lastClip()));
			// A passing check hides both OK and Answer.
			assertEquals(View.INVISIBLE, chart.findViewById(R.id.ok).getVisibility());
			assertEquals(View.INVISIBLE, chart.findViewById(R.id.answer).getVisibility());

			// Refresh brings OK back and resets every box to empty text with the row's plain
			// drawable.
			click(chart, R.id.refresh);
			assertEquals(View.VISIBLE, chart.findViewById(R.id.ok).getVisibility());
			for (EditText box : boxes) {
				assertEquals("", text(box));
				assertEquals(screen[2], background(box));
			}
			// The second box expects 2 * step, so typing step makes it wrong; every other box
			// stays empty after the refresh.
			boxes.get(1).setText(String.valueOf(step));
			click(chart, R.id.ok);
			assertEquals(screen[3], background(boxes.get(1)));
			// R.raw.wrong1 is the clip played on a failed check.
			assertEquals(R.raw.wrong1, lastClip());
		}
	}

	@Test
	public void answerFillsEveryBoxWithItsMultiple() {
		for (Object[] screen : SCREENS) {
			Activity chart = open(screen);
			int step = (Integer) screen[1];
			List<EditText> boxes = inputs(chart);
			// Every step is at least 2, so 1 is wrong in the first box; this shows that Answer
			// overwrites typed text as well as blanks.
			boxes.get(0).setText("1");
			click(chart, R.id.answer);
			// Answer hides OK.
			assertEquals(View.INVISIBLE, chart.findViewById(R.id.ok).getVisibility());
			for (int i = 0; i < boxes.size(); i++) {
				assertEquals(String.valueOf(step * (i + 1)), text(boxes.get(i)));
			}
		}
	}

	@Test
	public void theArrowOpensThePairedPage() {
		for (Object[] screen : SCREENS) {
			// Pages with null in column 4 have no arrow and are skipped; the rest form two pairs
			// that open each other.
			if (screen[4] != null) {
				Activity chart = open(screen);
				click(chart, R.id.arrow);
				assertTrue(chart.isFinishing());
				assertEquals(((Class<?>) screen[4]).getName(), opened(chart));
			}
		}
	}
}

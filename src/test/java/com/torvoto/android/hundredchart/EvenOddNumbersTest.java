/*
 * Runs one scenario on both the even chart and the odd chart, given each chart's first number and
 * its plain and wrong drawables. The chart has fifty inputs tagged first, first + 2 and so on. It
 * must pass when they are filled, fail and mark the cell when one entry is wrong, and show every
 * number after Answer.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.PRAISE;
import static com.torvoto.android.hundredchart.TestSupport.background;
import static com.torvoto.android.hundredchart.TestSupport.click;
import static com.torvoto.android.hundredchart.TestSupport.lastClip;
import static com.torvoto.android.hundredchart.TestSupport.inputs;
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
public class EvenOddNumbersTest {

	@Before
	public void clips() {
		TestSupport.clipsPlay();
	}

	/** Typing first..99/100 step 2 passes; one wrong entry then fails and is marked; reveal and refresh. */
	void acceptsExactly(Class<? extends Activity> screen, int first, int plain, int wrong) {
		Activity chart = start(screen);
		List<EditText> cells = inputs(chart);
		assertEquals(50, cells.size());
		// Cell i expects first + 2i: the last even cell is 2 + 98 = 100, and the last odd one is 1
		// + 98 = 99.
		for (int i = 0; i < 50; i++) {
			assertEquals(first + 2 * i, cells.get(i).getTag());
			cells.get(i).setText(String.valueOf(first + 2 * i));
		}
		click(chart, R.id.ok);
		assertTrue(PRAISE.contains(lastClip()));
		assertEquals(View.INVISIBLE, chart.findViewById(R.id.ok).getVisibility());

		// Refresh empties the cells, so the later OK checks a chart with one wrong entry and 49
		// blanks.
		click(chart, R.id.refresh);
		assertEquals("", text(cells.get(0)));
		assertEquals(plain, background(cells.get(0)));
		// 1 is wrong for cell 7 on both charts, which expect 16 on the even chart and 15 on the
		// odd one.
		cells.get(7).setText("1");
		click(chart, R.id.ok);
		assertEquals(wrong, background(cells.get(7)));
		assertEquals(R.raw.wrong1, lastClip());

		// Answer comes after a failed check, so it must also overwrite the wrong entry.
		click(chart, R.id.answer);
		for (int i = 0; i < 50; i++) {
			assertEquals(String.valueOf(first + 2 * i), text(cells.get(i)));
		}
	}

	@Test
	public void evenAcceptsExactlyTheEvenNumbers() {
		acceptsExactly(EvenNumbersActivity.class, 2, R.drawable.box113, R.drawable.wrong10);
	}

	@Test
	public void oddAcceptsExactlyTheOddNumbers() {
		acceptsExactly(OddNumbersActivity.class, 1, R.drawable.contactborder6, R.drawable.wrong5);
	}
}

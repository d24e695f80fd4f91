/*
 * Covers the three missing-number levels: easy blanks as many cells as its value extra, medium 10
 * to 30 cells, and hard 30 to 99. hidden() checks that every shown cell holds its own number and
 * returns the blanks. fill() types each blank's tag into it. Each test then checks OK, Answer or
 * Refresh on the result.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.PRAISE;
import static com.torvoto.android.hundredchart.TestSupport.background;
import static com.torvoto.android.hundredchart.TestSupport.click;
import static com.torvoto.android.hundredchart.TestSupport.lastClip;
import static com.torvoto.android.hundredchart.TestSupport.inputs;
import static com.torvoto.android.hundredchart.TestSupport.opened;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static com.torvoto.android.hundredchart.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MissingNumbersTest {

	@Before
	public void clips() {
		TestSupport.clipsPlay();
	}

	/** The blanked cells; every other cell still shows its own number. */
	static List<EditText> hidden(Activity chart) {
		// Inputs come in number order, so the cell at index number - 1 must be tagged number.
		List<EditText> cells = inputs(chart);
		assertEquals(100, cells.size());
		List<EditText> hidden = new ArrayList<EditText>();
		for (int number = 1; number <= 100; number++) {
			EditText cell = cells.get(number - 1);
			assertEquals(number, cell.getTag());
			// Any non-empty cell must show exactly its own number, so only empty text marks a cell
			// as hidden.
			if (text(cell).isEmpty()) {
				hidden.add(cell);
			} else {
				assertEquals(String.valueOf(number), text(cell));
			}
		}
		return hidden;
	}

	static void fill(List<EditText> cells) {
		for (EditText cell : cells) {
			// The tag is the Integer the cell expects, so its string form is the right entry.
			cell.setText(String.valueOf(cell.getTag()));
		}
	}

	static MissingNumbersActivity easy(int value) {
		// The value extra sets how many cells easy blanks; easy(3) yields three blanks.
		return start(MissingNumbersActivity.class, new Intent().putExtra("value", value));
	}

	@Test
	public void easyHidesValueCellsAndAcceptsThem() {
		MissingNumbersActivity chart = easy(3);
		List<EditText> hidden = hidden(chart);
		assertEquals(3, hidden.size());
		fill(hidden);
		click(chart, R.id.ok);
		assertTrue(PRAISE.contains(lastClip()));
		for (EditText cell : hidden) {
			assertEquals(R.drawable.box10, background(cell));
		}
	}

	@Test
	public void aWrongEntryIsMarkedAndPlaysWrong() {
		MissingNumbersActivity chart = easy(2);
		List<EditText> hidden = hidden(chart);
		fill(hidden);
		// tag % 100 + 1 always gives a different number in 1..100: 37 becomes 38, and 100 wraps to
		// 1.
		hidden.get(0).setText(String.valueOf((Integer) hidden.get(0).getTag() % 100 + 1));
		click(chart, R.id.ok);
		assertEquals(R.drawable.wrong1, background(hidden.get(0)));
		// Only the wrong cell is marked; the other filled blank gets the right-answer box10.
		assertEquals(R.drawable.box10, background(hidden.get(1)));
		assertEquals(R.raw.wrong1, lastClip());
	}

	@Test
	public void answerFillsTheHiddenCellsAndRefreshDealsANewRound() {
		MissingNumbersActivity chart = easy(10);
		List<EditText> hidden = hidden(chart);
		// Answer is pressed with the blanks still empty; afterwards no cell is empty, so every
		// blank was filled.
		click(chart, R.id.answer);
		assertEquals(View.INVISIBLE, chart.findViewById(R.id.ok).getVisibility());
		assertEquals(0, hidden(chart).size());
		click(chart, R.id.refresh);
		// Refresh deals a new round that again has ten blanks.
		assertEquals(10, hidden(chart).size());
		assertEquals(View.VISIBLE, chart.findViewById(R.id.ok).getVisibility());
	}

	@Test
	public void mediumHidesTenToThirtyAndAcceptsThem() {
		MissingNumbersMedium chart = start(MissingNumbersMedium.class);
		List<EditText> hidden = hidden(chart);
		assertTrue(hidden.size() >= 10 && hidden.size() <= 30);
		fill(hidden);
		click(chart, R.id.ok);
		assertTrue(PRAISE.contains(lastClip()));
		// Medium hides Answer once the check passes.
		assertEquals(View.INVISIBLE, chart.findViewById(R.id.answer).getVisibility());
	}

	@Test
	public void hardHidesThirtyToNinetyNineAndRefreshRestartsIt() {
		MissingNumbersHard chart = start(MissingNumbersHard.class);
		int count = hidden(chart).size();
		assertTrue(count >= 30 && count <= 99);
		click(chart, R.id.refresh);
		// Hard refreshes by finishing and starting itself again, not by reshuffling in place.
		assertTrue(chart.isFinishing());
		assertEquals(MissingNumbersHard.class.getName(), opened(chart));
	}

	@Test
	public void hardAtItsLargestCountStillStarts() {
		// The activity is built but not yet created, so minnum and maxnum can be changed before
		// setup runs onCreate.
		ActivityController<MissingNumbersHard> controller = Robolectric.buildActivity(MissingNumbersHard.class);
		MissingNumbersHard chart = controller.get();
		// The count is drawn into the map that the hidden numbers avoid, so the count and that many
		// numbers must fit in 1..100, or the start never ends.
		assertTrue(chart.maxnum + 1 <= chart.max);
		// With minnum equal to maxnum, the drawn count can only be maxnum, the largest case.
		chart.minnum = chart.maxnum;
		controller.setup();
		assertEquals(chart.maxnum, hidden(chart).size());
	}
}

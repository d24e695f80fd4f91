/*
 * Checks the fill-in chart Edit, where cells e2..e99 are inputs between a fixed 1 and 100. OK
 * marks each cell and praises a fully right chart only once. Answer reveals the numbers in blue,
 * and Refresh clears everything and resets the timer. Each test starts a new chart after clips are
 * set to play.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.PRAISE;
import static com.torvoto.android.hundredchart.TestSupport.background;
import static com.torvoto.android.hundredchart.TestSupport.click;
import static com.torvoto.android.hundredchart.TestSupport.lastClip;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static com.torvoto.android.hundredchart.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
	/**
	 * The text colour given to cells filled in by Answer and to cells marked right by OK.
	 */
	static final int BLUE = Color.parseColor("#0851c4");

	Edit chart;

	@Before
	public void open() {
		TestSupport.clipsPlay();
		chart = start(Edit.class);
	}

	/**
	 * Finds cell n by the resource name e plus n, so e57 is cell 57.
	 */
	EditText cell(int number) {
		return chart.findViewById(chart.getResources().getIdentifier("e" + number, "id", chart.getPackageName()));
	}

	void fillAll() {
		// Cells 1 and 100 come prefilled, so only 2..99 are typed.
		for (int number = 2; number <= 99; number++) {
			cell(number).setText(String.valueOf(number));
		}
	}

	@Test
	public void aFullyRightChartIsMarkedRightAndPraisedOnce() {
		assertEquals("1", text(chart.findViewById(R.id.t1)));
		assertEquals("100", text(chart.findViewById(R.id.e100)));
		fillAll();
		click(chart, R.id.ok);
		for (int number = 2; number <= 99; number++) {
			assertEquals(R.drawable.box112, background(cell(number)));
			assertEquals(BLUE, cell(number).getCurrentTextColor());
		}
		assertTrue(PRAISE.contains(lastClip()));
		// The player count taken here must be unchanged after a second OK, which shows that no new
		// clip was started.
		int played = TestSupport.players.size();
		click(chart, R.id.ok);
		assertEquals(played, TestSupport.players.size());
	}

	@Test
	public void aWrongOrEmptyCellFailsTheCheck() {
		fillAll();
		// With 58 in cell 57, only that cell is marked wrong9, its neighbour stays box112, and the
		// wrong clip plays.
		cell(57).setText("58");
		click(chart, R.id.ok);
		assertEquals(R.drawable.wrong9, background(cell(57)));
		assertEquals(R.drawable.box112, background(cell(56)));
		assertEquals(R.raw.wrong1, lastClip());

		cell(57).setText("57");
		// An empty cell fails the check but keeps the plain box112 background, unlike a wrong
		// entry.
		cell(23).setText("");
		click(chart, R.id.ok);
		assertEquals(R.drawable.box112, background(cell(23)));
		assertEquals(R.raw.wrong1, lastClip());
	}

	@Test
	public void answerRevealsTheMissingAndWrongNumbersAndHidesOk() {
		// Cell 10 is typed right and cell 11 wrong. After Answer, only the correctly typed cell
		// keeps black text, and the corrected and empty cells turn blue.
		cell(10).setText("10");
		cell(11).setText("12");
		click(chart, R.id.answer);
		assertEquals(View.INVISIBLE, chart.findViewById(R.id.ok).getVisibility());
		for (int number = 2; number <= 99; number++) {
			assertEquals(String.valueOf(number), text(cell(number)));
			assertEquals(number == 10 ? Color.BLACK : BLUE, cell(number).getCurrentTextColor());
		}
	}

	@Test
	public void refreshClearsTheChartAndRestartsTheTimer() {
		fillAll();
		cell(30).setText("3");
		click(chart, R.id.ok);
		click(chart, R.id.answer);
		// Moving the clock 42 s on separates the start time from now, so a chronometer base equal
		// to the current elapsed time proves that Refresh reset it.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(42));
		click(chart, R.id.refresh);
		for (int number = 2; number <= 99; number++) {
			assertEquals("", text(cell(number)));
			assertEquals(R.drawable.box112, background(cell(number)));
			assertEquals(Color.BLACK, cell(number).getCurrentTextColor());
		}
		assertEquals(View.VISIBLE, chart.findViewById(R.id.ok).getVisibility());
		assertEquals(SystemClock.elapsedRealtime(), ((Chronometer) chart.findViewById(R.id.chronometer1)).getBase());
	}
}

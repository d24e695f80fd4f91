/*
 * Checks the tap-to-hear chart MainActivity. Tapping a number marks its cell with the border
 * drawable and plays the clip mapped to it in AlphabetsUtil.letteraudios, and the previous player
 * ends up released. Refresh resets every cell to box8.
 */
package com.torvoto.android.hundredchart;

import static com.torvoto.android.hundredchart.TestSupport.background;
import static com.torvoto.android.hundredchart.TestSupport.lastClip;
import static com.torvoto.android.hundredchart.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Row layouts in top-down order, each holding ten cells.
	 */
	static final int[] ROWS = { R.id.row1, R.id.row2, R.id.row3, R.id.row4, R.id.row5, R.id.row6, R.id.row7,
			R.id.row8, R.id.row9, R.id.row10 };

	MainActivity chart;

	@Before
	public void open() {
		TestSupport.clipsPlay();
		chart = start(MainActivity.class);
	}

	TextView cell(int number) {
		// Number n sits in row (n - 1) / 10 at child (n - 1) % 10; for example, 37 is row index 3,
		// child 6.
		return (TextView) ((ViewGroup) chart.findViewById(ROWS[(number - 1) / 10])).getChildAt((number - 1) % 10);
	}

	@Test
	public void aTappedNumberIsMarkedAndPlaysItsOwnClipAfterReleasingTheLastOne() {
		// This first tap makes sure chart.mp already holds a player when the loop reads it for
		// number 1.
		cell(37).performClick();
		assertEquals(R.raw.thirtyseven, lastClip());
		for (int number = 1; number <= 100; number++) {
			MediaPlayer previous = chart.mp;
			cell(number).performClick();
			assertEquals(String.valueOf(number), cell(number).getText().toString());
			assertEquals(R.drawable.border, background(cell(number)));
			assertEquals((int) AlphabetsUtil.letteraudios.get(number), lastClip());
			// END is the state a MediaPlayer reaches after release, so each tap frees the player
			// of the one before it.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
		}
	}

	@Test
	public void refreshClearsTheMarks() {
		cell(1).performClick();
		cell(100).performClick();
		chart.findViewById(R.id.refresh).performClick();
		for (int number = 1; number <= 100; number++) {
			assertEquals(R.drawable.box8, background(cell(number)));
		}
	}
}

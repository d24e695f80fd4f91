/*
 * Runs a hundred-chart exercise in which some cells are blanked and the player types the missing
 * numbers. onCreate numbers every cell by writing its position into the cell's text and tag.
 * setMissingBox then picks cell numbers, blanks those cells and records them in numberValue. OK
 * runs validateanswers, the answer button runs showAnswers, and refresh renumbers every cell and
 * starts a new round. Both random generators check and fill the shared map, so a value drawn once
 * is not drawn again until refresh clears it.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

public class MissingNumbersMedium extends Activity {

	/**
	 * Values already drawn this round, used as keys. It holds both the cell numbers and the count
	 * of blank cells, because both generators write to it.
	 */
	HashMap map = new HashMap();
	/**
	 * Counts rounds since the blank-cell count was last drawn; setMissingBox draws a new count
	 * when this reaches 2.
	 */
	int repeat = 0;
	int missingcolumns = 0;
	/**
	 * Blank or wrong cells found by validateanswers; the OK listener resets it to 0 after each
	 * check.
	 */
	int answerCount = 0;
	/**
	 * The hidden numbers of the current round, as strings; validateanswers and showAnswers compare
	 * each cell's tag against them.
	 */
	ArrayList<String> numberValue = new ArrayList<String>();
	ImageView ok;
	ImageView answer;
	ScrollView scrollView;
	int min2 = 1;
	int max2 = 4;
	int min = 1;
	int max = 100;
	int minnum = 10;
	int maxnum = 30;
	MediaPlayer mp;
	/**
	 * Set to 1 once the success sound has played for this round; reset to 0 on a new round or a
	 * failed check.
	 */
	int audio = 0;
	int min1 = 1;
	int max1 = 33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.missingnumberchart);
		// load Ad
		MobileAds.initialize(getApplicationContext(),
		 "ca-app-pub-0000000000000000~0000000000");
		AdView adView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
		 adView.loadAd(adRequest);
		scrollView = (ScrollView) findViewById(R.id.scrolls);
		// Starts the chart scrolled to the top.
		scrollView.fullScroll(scrollView.FOCUS_UP);
		// Must run before setMissingBox, which finds a cell by reading the number that
		// setListeners writes into its text.
		setListeners();
		loadimage();
		// Draws how many cells to blank, from 10 to 30 inclusive.
		missingcolumns = generateMediumRandomNumber();
		setMissingBox();
	}

	private void setMissingBox() {
		audio = 0;
		// The count changes every second round. onCreate leaves repeat at 1, the first refresh
		// raises it to 2, and the next refresh sees 2 and draws a new count.
		if (repeat == 2) {
			missingcolumns = generateMediumRandomNumber();
			repeat = 0;
		}
		Log.d("Missing columns >>>>>>>>>>>>>>", "missing coloumns="
				+ missingcolumns);
		int number = 0;
		for (int i = 0; i < missingcolumns; i++) {

			// The number is unique within the round, so each pass blanks a different cell.
			number = generateRandomNumber();
			LinearLayout ltargetlayout = getTargetLayout(number);

			// getChildAt returns null one past the last child, and the null check below skips that
			// case.
			for (int j = 0; j <= ltargetlayout.getChildCount(); j++) {
				EditText txt = (EditText) ltargetlayout.getChildAt(j);
				if (txt != null) {
					String numberstr = txt.getText().toString();
					// Cells that are already blank are skipped before parsing.
					if (numberstr == null || numberstr.length() <= 0)
						continue;
					int num = Integer.parseInt(numberstr);
					if (num == number) {
						txt.setTag(number);
						// Limits typing by value: 1 to 9 allow one character, 10 to 99 two, and 100
						// three.
						if (number < 10) {
							txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									1) });
						} else if (number < 100) {
							txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									2) });
						} else {
							txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									3) });
						}
						txt.setTextColor(Color.BLACK);
						// Records the number that was hidden, so it can be checked and revealed
						// later.
						numberValue.add(String.valueOf(number));
						txt.setText("");
					}
				}

			}
		}
		repeat++;
	}

	/**
	 * Maps a number to its chart row in blocks of ten, for example 37 to row4. Any value outside 1
	 * to 100 returns null.
	 */
	private LinearLayout getTargetLayout(int number) {
		LinearLayout ltargetlayout = null;
		if (number >= 1 && number <= 10) {
			Log.d("row 1>>>>>>>>>>>>>", "row 1>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row1);
		}
		if (number >= 11 && number <= 20) {
			Log.d("row 2>>>>>>>>>>>>>", "row 2>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row2);
		}
		if (number >= 21 && number <= 30) {
			Log.d("row 3>>>>>>>>>>>>>", "row 3>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row3);
		}
		if (number >= 31 && number <= 40) {
			Log.d("row 4>>>>>>>>>>>>>", "row 4>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row4);
		}
		if (number >= 41 && number <= 50) {
			Log.d("row 5>>>>>>>>>>>>>", "row 5>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row5);
		}
		if (number >= 51 && number <= 60) {
			Log.d("row 6>>>>>>>>>>>>>", "row 6>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row6);
		}
		if (number >= 61 && number <= 70) {
			Log.d("row 7>>>>>>>>>>>>>", "row 7>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row7);
		}
		if (number >= 71 && number <= 80) {
			Log.d("row 8>>>>>>>>>>>>>", "row 8>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row8);
		}
		if (number >= 81 && number <= 90) {
			Log.d("row 9>>>>>>>>>>>>>", "row 9>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row9);
		}
		if (number >= 91 && number <= 100) {
			Log.d("row 10>>>>>>>>>>>>>", "row 10>>>>>>>>>>>");
			ltargetlayout = (LinearLayout) findViewById(R.id.row10);
		}
		return ltargetlayout;
	}

	private void setListeners() {
		int number = 0;
		LinearLayout llmain = (LinearLayout) findViewById(R.id.main);
		// Rows start at child index 2 and the last child is excluded. The numbering runs across
		// each row, so the cell after 10 gets 11 in the next row.
		for (int i = 2; i < llmain.getChildCount() - 1; i++) {
			LinearLayout mainChild = (LinearLayout) llmain.getChildAt(i);
			for (int j = 0; j < mainChild.getChildCount(); j++) {
				number++;
				EditText txt = (EditText) mainChild.getChildAt(j);
				if (txt != null) {
					txt.setText(String.valueOf(number));
					// The tag keeps the cell's true number after its text is cleared or typed
					// over.
					txt.setTag(number);
				}
			}
		}
		ok = (ImageView) findViewById(R.id.ok);
		answer = (ImageView) findViewById(R.id.answer);
		ImageView refresh = (ImageView) findViewById(R.id.refresh);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				validateanswers();
				// Cleared here so the next check starts counting from zero.
				answerCount = 0;

			}
		});
		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Restores the buttons that a solved round or showAnswers hid.
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				answer.setVisibility(View.VISIBLE);
				answer.setClickable(true);
				audio = 0;
				numberValue.removeAll(numberValue);
				// numbers only need to be unique within one round
				map.clear();
				loadimage();
				int number = 0;
				// Puts every cell back to its number, black text and plain background before new
				// cells are blanked.
				LinearLayout llmain = (LinearLayout) findViewById(R.id.main);
				for (int i = 2; i < llmain.getChildCount() - 1; i++) {
					LinearLayout mainChild = (LinearLayout) llmain
							.getChildAt(i);
					for (int j = 0; j < mainChild.getChildCount(); j++) {
						number++;
						EditText txt = (EditText) mainChild.getChildAt(j);
						if (txt != null) {
							txt.setTag(number);
							txt.setTextColor(Color.BLACK);
							txt.setText(String.valueOf(number));
							txt.setBackgroundDrawable(txt.getContext()
									.getResources()
									.getDrawable(R.drawable.box10));

						}
					}
				}
				setMissingBox();
			}
		});
		answer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showAnswers();
				// Hides OK once the answers are shown, so a revealed chart cannot be checked.
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
			}
		});
	}

	protected void showAnswers() {
		LinearLayout llmain = (LinearLayout) findViewById(R.id.main);
		int num = 0;
		for (int i = 2; i < llmain.getChildCount() - 1; i++) {
			LinearLayout mainChild = (LinearLayout) llmain.getChildAt(i);
			Log.d("i", "" + i);

			for (int j = 0; j <= mainChild.getChildCount() - 1; j++) {
				EditText txt = (EditText) mainChild.getChildAt(j);
				// Each cell's tag is its true number, set by setListeners or refresh.
				int number = (Integer) txt.getTag();
				String answer = txt.getText().toString().trim();
				for (int i1 = 0; i1 < numberValue.size(); i1++) {

					if (Integer.parseInt(numberValue.get(i1)) == number) {
						Log.d("" + number, numberValue.get(i1));
						num = Integer.parseInt(numberValue.get(i1));
						// A blank cell gets its number filled in blue. The continue goes on to the
						// next entry in numberValue.
						if (answer.equals("")) {
							txt.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.box10));
							txt.setTextColor(Color.parseColor("#0851c4"));
							txt.setText(String.valueOf(num));
							continue;
						}
						// A wrong entry is replaced with the right number in blue. A correct entry
						// stays as typed.
						if (Integer.parseInt(answer) != num) {
							txt.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.box10));
							txt.setTextColor(Color.parseColor("#0851c4"));
							txt.setText(String.valueOf(num));
						}

					}
				}

			}
		}
	}

	protected void validateanswers() {
		LinearLayout llmain = (LinearLayout) findViewById(R.id.main);
		for (int i = 2; i < llmain.getChildCount() - 1; i++) {
			LinearLayout mainChild = (LinearLayout) llmain.getChildAt(i);
			Log.d("i", "" + i);

			for (int j = 0; j <= mainChild.getChildCount() - 1; j++) {
				EditText txt = (EditText) mainChild.getChildAt(j);
				int number = (Integer) txt.getTag();
				String answer = txt.getText().toString().trim();
				int answers = 0;
				// Any blank cell counts as unanswered, so the round cannot pass while a cell is
				// empty.
				if (answer == null || answer.length() <= 0) {
					answerCount++;
					continue;
				}

				for (int i1 = 0; i1 < numberValue.size(); i1++) {

					// Only cells whose tag is in numberValue are graded. Cells that were never
					// blanked are ignored.
					if (Integer.parseInt(numberValue.get(i1)) == number) {
						answers = Integer.parseInt(answer);
						Log.d("" + number, numberValue.get(i1));
						if (answers != Integer.parseInt(numberValue.get(i1))) {
							txt.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.wrong1));
							answerCount++;
						} else {
							txt.setBackgroundDrawable(txt.getContext()
									.getResources()
									.getDrawable(R.drawable.box10));
							txt.setTextColor(Color.parseColor("#0851c4"));
						}
					}
				}

			}

		}
		Log.d("answerCount", "" + answerCount);
		// Zero means every hidden cell holds its own number: a random sound from indexes 1 to 4
		// plays and both buttons are hidden.
		if (answerCount == 0) {
			// Any player still running is stopped and released before a new one is created, so
			// only one sound plays at a time.
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			if (audio == 0) {
				mp = MediaPlayer.create(this,
						AlphabetsUtil.greetUtil
								.get(generateRandomNumber2()));
				mp.start();
				audio = 1;

				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				answer.setVisibility(View.INVISIBLE);
				answer.setClickable(false);
			}
		} else {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			// After a failure the answer button shakes and the sound at index 5 plays.
			audio = 0;
			Animation shake = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.myshake);
			answer.startAnimation(shake);
			mp = MediaPlayer.create(this,
					AlphabetsUtil.greetUtil.get(5));
			mp.start();

		}
	}

	private int generateRandomNumber2() {
		// Returns an integer from min2 to max2 inclusive, that is 1 to 4.
		return min2 + (int) (Math.random() * ((max2 - min2) + 1));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	private int generateRandomNumber() {
		boolean newnumber = false;
		int number = 0;
		while (!newnumber) {
			// Math.random() is in [0,1). Multiplied by 100 and truncated it gives 0 to 99, so
			// number falls in 1 to 100.
			number = min + (int) (Math.random() * ((max - min) + 1));
			// A value that is already in the map is drawn again. The loop ends only on a value
			// that has not been used.
			if (map.get(number) != null) {
				newnumber = false;
				continue;
			} else {
				map.put(number, number);
				newnumber = true;
			}
		}
		return number;
	}

	private int generateMediumRandomNumber() {
		boolean newnumber = false;
		int number = 0;
		while (!newnumber) {
			// With minnum 10 and maxnum 30 this gives 21 possible values, from 10 to 30.
			number = minnum + (int) (Math.random() * ((maxnum - minnum) + 1));
			if (map.get(number) != null) {
				newnumber = false;
				continue;
			} else {
				map.put(number, number);
				newnumber = true;
			}
		}
		return number;
	}

	private void loadimage() {
		HashMap<Integer, Integer> image = new HashMap<Integer, Integer>();

		image.put(1, R.drawable.stk1);
		image.put(2, R.drawable.stk2);
		image.put(3, R.drawable.stk3);
		image.put(4, R.drawable.stk4);
		image.put(5, R.drawable.stk5);
		image.put(6, R.drawable.stk6);
		image.put(7, R.drawable.stk7);
		image.put(8, R.drawable.stk8);
		image.put(9, R.drawable.stk9);
		image.put(10, R.drawable.stk10);
		image.put(11, R.drawable.stk33);
		image.put(12, R.drawable.stk11);
		image.put(13, R.drawable.stk12);
		image.put(14, R.drawable.stk13);
		image.put(15, R.drawable.stk14);
		image.put(16, R.drawable.stk15);
		image.put(17, R.drawable.stk16);
		image.put(18, R.drawable.stk17);
		image.put(19, R.drawable.stk18);
		image.put(20, R.drawable.stk19);
		image.put(21, R.drawable.stk20);
		image.put(22, R.drawable.stk21);
		image.put(23, R.drawable.stk22);
		image.put(24, R.drawable.stk23);
		image.put(25, R.drawable.stk24);
		image.put(26, R.drawable.stk25);
		image.put(27, R.drawable.stk26);
		image.put(28, R.drawable.stk27);
		image.put(29, R.drawable.stk28);
		image.put(30, R.drawable.stk29);
		image.put(31, R.drawable.stk30);
		image.put(32, R.drawable.stk31);
		image.put(33, R.drawable.stk32);

		ImageView img = (ImageView) findViewById(R.id.imageView1);
		// Shows one of the 33 images chosen at random. generateRandomNumber1 only returns keys 1
		// to 33, so the lookup always finds one.
		img.setImageResource(image.get(generateRandomNumber1()));
	}

	private int generateRandomNumber1() {
		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back goes to Menu2, replaces this screen, and releases the player.
			Intent in = new Intent(this, Menu2.class);
			finish();
			startActivity(in);
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mp is null here if the Back or Home handling has already released it.
		if (mp != null) {
			mp.release();
		}
	}
}

/*
 * Runs a count-by-four worksheet: a grid of boxes in which every fourth box expects its position
 * number, plus a random picture, an ad banner and spoken feedback. At start the answer boxes are
 * tagged once, and clearAnswer, showAnswer and validateanswers later walk the grid in exactly the
 * same order to read those tags back. The check button runs validateanswers. When every box is
 * right it plays a random praise clip and hides the buttons; otherwise it shakes the answer button
 * and plays a fixed clip. Refresh empties the boxes and draws a new picture, and Back and Home
 * release the player and leave.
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

import java.util.HashMap;

public class CountByFourNumbersActivity1 extends Activity {
	/**
	 * Player for the current feedback clip, or null when none is held; every path that makes a new
	 * clip first stops and releases the old one.
	 */
	MediaPlayer mp;
	/**
	 * Number of wrong or empty boxes found by one check; validateanswers only adds to it, so the
	 * check button zeroes it afterwards.
	 */
	int answerCount = 0;
	ScrollView scrollView;
	ImageView ok, answer;
	/**
	 * 0 while the praise clip may still play, 1 once it has played; refresh and a failed check set
	 * it back to 0.
	 */
	int audio = 0;
	/**
	 * Inclusive bounds for the praise clip key picked by generateRandomNumber1.
	 */
	int min1 = 1;
	int max1 = 4;
	/**
	 * Inclusive bounds for the picture key picked by generateRandomNumber, matching the 33 keys
	 * filled by loadimage.
	 */
	int min = 1;
	int max = 33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbyfour1);
		scrollView = (ScrollView) findViewById(R.id.scrolls);
		scrollView.fullScroll(View.FOCUS_UP);
		// setMobileAdds
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");

		AdView adView = (AdView) this.findViewById(R.id.adview);
		// The ad request is marked as child-directed before it is built and loaded into the
		// banner.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
		adView.loadAd(adRequest);
		// Tags must exist before any walk reads them, so this runs before a click can reach the
		// check, show or clear walks.
		setCountByFourTxtListeners();
		loadimage();
	}

	private void setCountByFourTxtListeners() {
		audio = 0;
		int number = 0;
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		// k is not reset between rows, so the count of four runs on across row breaks: with rows
		// of ten boxes, row one tags its 4th and 8th boxes (4, 8) and row two its 2nd, 6th and
		// 10th (12, 16, 20).
		int k = 0;
		// every fourth box gets its number as tag and a matching length limit
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			Log.d("i", "" + i);
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				Log.d("j", "" + j);
				// number counts every box, tagged or not, so a tag equals the box's position in
				// the whole grid.
				number++;
				Log.d("number", "" + number);
				k++;
				if (k == 4) {
					// Only boxes picked by k are cast, so only they need to be EditText.
					EditText txt = (EditText) layout.getChildAt(j);
					txt.setTag(number);
					// The length limit is the digit count of the expected number: 8 allows one
					// digit, 12 allows two and 100 allows three.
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
					Log.d("" + j, "" + number);
					k = 0;
					txt.setTextColor(Color.BLACK);

				}
			}
		}
		ok = (ImageView) findViewById(R.id.ok);
		answer = (ImageView) findViewById(R.id.answer);
		ImageView refresh = (ImageView) findViewById(R.id.refresh);
		ImageView arrow = (ImageView) findViewById(R.id.arrow);
		// Opens CountByFourNumbersActivity and closes this screen.
		arrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(CountByFourNumbersActivity1.this,
						CountByFourNumbersActivity.class);
				finish();
				startActivity(in);
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				validateanswers();

				// validateanswers leaves its total in the field, so it is zeroed here before the
				// next check.
				answerCount = 0;
			}
		});
		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empties the grid, allows the praise clip again, shows a new picture and brings
				// back both buttons, which a full pass or a shown answer may have hidden.
				clearAnswer();
				audio = 0;
				loadimage();
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				answer.setVisibility(View.VISIBLE);
				answer.setClickable(true);
			}
		});
		answer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Once the answers are filled in, the check button is hidden so the shown numbers
				// cannot be scored; refresh brings it back.
				showAnswer();
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);

			}
		});

	}

	/**
	 * Steps exactly like the tagging loop, so every box it casts has an Integer tag; a box reached
	 * by any other walk would unbox null and throw.
	 */
	protected void clearAnswer() {
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		int k = 0;
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				k++;
				if (k == 4) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = (Integer) txt.getTag();
					// Focus goes to the first answer box, the one tagged 4.
					if (number == 4) {
						txt.requestFocus();
					}
					txt.setText(null);
					txt.setTextColor(Color.BLACK);
					txt.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.box8));
					k = 0;
				}
			}
		}

	}

	/**
	 * Fills each empty or wrong box with its number in blue on the plain background, and leaves a
	 * box that already holds the right number as typed.
	 */
	protected void showAnswer() {
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		int k = 0;
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				k++;
				if (k == 4) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = (Integer) txt.getTag();
					String answer = txt.getText().toString().trim();
					if (answer != null && answer.length() > 0) {
						if (Integer.parseInt(answer) != number) {
							txt.setText(String.valueOf(number));
							txt.setTextColor(Color.parseColor("#0851c4"));
							txt.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.box8));
						}
					} else {
						txt.setText(String.valueOf(number));
						txt.setTextColor(Color.parseColor("#0851c4"));
						txt.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.box8));
					}
					k = 0;
				}
			}
		}

	}

	/**
	 * A wrong number gets the wrong3 background and a right one turns blue on box8; each wrong or
	 * empty box adds one to answerCount.
	 */
	protected void validateanswers() {
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		int k = 0;
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				k++;
				if (k == 4) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = (Integer) txt.getTag();
					String answer = txt.getText().toString().trim();
					if (answer != null && answer.length() > 0) {
						int ans = Integer.parseInt(answer);
						if (ans != number) {
							txt.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.wrong3));

							answerCount++;
						} else {
							txt.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.box8));
							txt.setTextColor(Color.parseColor("#0851c4"));
						}
					} else {
						answerCount++;
					}
					k = 0;
				}

			}
		}
		Log.d("answerCount", "" + answerCount);
		// With no mistakes, the praise clip plays only while audio is 0, and both buttons are
		// hidden so the result stands until refresh.
		if (answerCount == 0) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			if (audio == 0) {
				// A key from 1 to 4 picks the clip resource in AlphabetsUtil.greetUtil.
				mp = MediaPlayer.create(
						this,
						AlphabetsUtil.greetUtil.get(generateRandomNumber1())
								.intValue());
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
			// A failed check lets the praise clip play again on the next full pass.
			audio = 0;
			Animation shake = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.myshake);
			answer.startAnimation(shake);
			// Every failed check plays the clip under greetUtil key 5.
			mp = MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(5)
					.intValue());
			mp.start();
		}
	}

	private int generateRandomNumber1() {
		// Math.random is in [0, 1), so times 4 it truncates to 0..3 and plus 1 gives 1..4; for
		// example 0.6 gives 1 + 2 = 3.
		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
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
		// The random key 1..33 always has an entry in the map.
		img.setImageResource(image.get(generateRandomNumber()).intValue());

	}

	private int generateRandomNumber() {
		// With 33 values, 0.5 gives 1 + 16 = 17, and 0.999 gives 33.
		return min + (int) (Math.random() * ((max - min) + 1));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The player is stopped and released before leaving so that no clip keeps playing; Back
		// then opens CountByActivities, while Home only closes this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			Intent in = new Intent(this, CountByActivities.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			finish();

		}
		// The event still goes to the base class after either key.
		return super.onKeyDown(keyCode, event);
	}

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
}

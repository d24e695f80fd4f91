/*
 * Runs a count-by-two fill-in exercise: the rows of the layout mix fixed cells with blank EditText
 * cells, and setCountByTwoTxtListeners tags each blank with the number it should hold. The ok
 * button checks the entries through validateanswers, the answer button writes in the expected
 * numbers through showAnswer, and refresh wipes the entries through clearAnswer and shows a new
 * random picture through loadimage. One MediaPlayer field is shared by these paths, and each path
 * stops and releases the old player before it makes a new one. The audio flag keeps the success
 * greeting from playing twice until refresh or a wrong check resets it.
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

public class CountByTwoNumbersActivity extends Activity {
	/**
	 * Current sound player, or null when none is held; code that starts a new sound releases this
	 * one first.
	 */
	MediaPlayer mp;
	ScrollView scrollView;
	ImageView ok, answer;
	/**
	 * Count of wrong or empty blanks found by the last check; the ok click sets it back to 0 after
	 * each validation, so counts never carry over between presses.
	 */
	int answerCount = 0;
	/**
	 * 1 once the success greeting has played for the current round, otherwise 0.
	 */
	int audio = 0;
	/**
	 * Inclusive bounds: min1..max1 picks a greeting sound key (1 to 4), and min..max picks a
	 * picture key (1 to 33).
	 */
	int min1 = 1, max1 = 4;
	int min = 1, max = 33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbytwo);
		scrollView = (ScrollView) findViewById(R.id.scrolls);
		scrollView.fullScroll(View.FOCUS_UP);
		AdView adview = (AdView) findViewById(R.id.adview);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		// The ad request is flagged for child-directed treatment and registers the emulator as a
		// test device.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adview.loadAd(adRequest);
		setCountByTwoTxtListeners();
		loadimage();

	}

	/**
	 * Walks rows 2 through childCount-2 of the main layout, so the first two children and the last
	 * one are skipped. number counts every child across all rows, starting at 1, and every second
	 * child of a row must be an EditText, which is tagged with number. Example with 10-child rows:
	 * the first row's children get numbers 1 to 10, so its EditTexts at positions 1, 3, ..., 9 get
	 * tags 2, 4, ..., 10, and the next row continues at 11. The other three walkers read these
	 * tags, so this must run first.
	 */
	private void setCountByTwoTxtListeners() {
		audio = 0;
		int number = 0;
		LinearLayout main = (LinearLayout) this.findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			Log.d("i", "" + i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				Log.d("j", "" + j);
				number++;
				Log.d("number", "" + number);
				k++;
				// k restarts in each row and after each hit, so the blanks are the odd indices (1,
				// 3, 5, ...) of every row.
				if (k == 2) {
					EditText txt = (EditText) layout.getChildAt(j);
					txt.setTag(number);
					// Input length is capped to the digit count of the expected number: 1 below
					// 10, 2 up to 99, otherwise 3.
					if (number < 10) {
						txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
					} else if (number < 100) {
						txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(2) });
					} else
						txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
					Log.d("" + j, "" + number);
					k = 0;
					txt.setTextColor(Color.BLACK);

				}

			}

		}
		ok = (ImageView) findViewById(R.id.ok);
		answer = (ImageView) findViewById(R.id.answer);
		ImageView refresh = (ImageView) findViewById(R.id.refresh);
		ok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// validate answers
				validateanswers();
				// Reset after the check so the next press counts from zero.
				answerCount = 0;

			}

		});
		refresh.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Lets the greeting play again in the new round.
				audio = 0;
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				answer.setVisibility(View.VISIBLE);
				answer.setClickable(true);
				clearAnswer();
				loadimage();
			}
		});
		answer.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				showAnswer();

			}
		});

	}

	/**
	 * Empties every tagged blank and restores black text and the plain box; focus goes to the
	 * blank tagged 2, which is the first one in walk order.
	 */
	protected void clearAnswer() {
		LinearLayout main = (LinearLayout) this.findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {

				k++;
				if (k == 2) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = ((Integer) txt.getTag()).intValue();
					if (number == 2)
						txt.requestFocus();
					txt.setText(null);
					txt.setTextColor(Color.BLACK);
					txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box8));
					k = 0;

				}

			}
		}

	}

	/**
	 * Writes the expected number in blue into each blank that is empty or holds a different
	 * number; blanks that are already correct keep the child's own entry.
	 */
	protected void showAnswer() {
		LinearLayout main = (LinearLayout) this.findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {

				k++;
				if (k == 2) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = ((Integer) txt.getTag()).intValue();
					String answer = txt.getText().toString().trim();

					if (answer != null && answer.length() > 0) {

						if (Integer.parseInt(answer) != number) {
							txt.setText(String.valueOf(number));
							txt.setTextColor(Color.parseColor("#0851c4"));
							txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box8));
						}

					} else {
						txt.setText(String.valueOf(number));
						txt.setTextColor(Color.parseColor("#0851c4"));
						txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box8));

					}
					k = 0;

				}

			}
		}

	}

	/**
	 * Gives wrong entries the wrong3 background and correct ones blue text on the plain box, and
	 * adds both wrong and empty blanks to answerCount. With zero misses it plays a random greeting
	 * (keys 1 to 4) once and hides ok and answer until refresh. Otherwise it shakes the answer
	 * button and plays the sound stored under key 5.
	 */
	protected void validateanswers() {
		LinearLayout main = (LinearLayout) this.findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {

				k++;
				if (k == 2) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = ((Integer) txt.getTag()).intValue();
					String answer = txt.getText().toString().trim();

					if (answer != null && answer.length() > 0) {

						int ans = Integer.parseInt(answer);
						if (ans != number) {
							txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.wrong3));

							answerCount++;

						} else {
							txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box8));
							txt.setTextColor(Color.parseColor("#0851c4"));

						}

					} else
						answerCount++;
					k = 0;
				}

			}
		}
		Log.d("answerCount", "" + answerCount);
		if (answerCount == 0) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;

			}
			if (audio == 0) {
				mp = MediaPlayer.create(CountByTwoNumbersActivity.this, AlphabetsUtil.greetUtil.get(generateRandomNumber1()));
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
			// A failed check opens the way for the greeting on the next all-correct check.
			audio = 0;
			Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
			answer.startAnimation(shake);
			mp = MediaPlayer.create(CountByTwoNumbersActivity.this, AlphabetsUtil.greetUtil.get(5));
			mp.start();
		}

	}

	/**
	 * Math.random() is in [0,1), so the result is min1 plus 0 to 3, which gives 1 to 4. For
	 * example, 0.99 * 4 = 3.96 truncates to 3 and returns 4.
	 */
	private int generateRandomNumber1() {
		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
	}

	/**
	 * Maps keys 1 to 33 to picture resources and shows the picture under a random key from
	 * generateRandomNumber, whose range matches these keys.
	 */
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


		img.setImageResource(image.get(generateRandomNumber()));

	}

	/**
	 * Same formula as generateRandomNumber1, over 1 to 33.
	 */
	private int generateRandomNumber() {
		return min + (int) (Math.random() * ((max - min) + 1));
	}

	/**
	 * Back releases any sound, finishes this screen and opens CountByActivities; Home releases the
	 * sound and finishes. In both cases the key is still passed on to the default handling.
	 */
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {
			case KeyEvent.KEYCODE_BACK:
				if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;

				}
				Intent in = new Intent(CountByTwoNumbersActivity.this, CountByActivities.class);
				finish();
				startActivity(in);
				break;

			case KeyEvent.KEYCODE_HOME:
				if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;

				}
				finish();

				break;
		}

		return super.onKeyDown(keycode, e);
	};

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
}

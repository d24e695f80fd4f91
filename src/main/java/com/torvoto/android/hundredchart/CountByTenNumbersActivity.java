/*
 * Runs a count-by-ten worksheet: rows of boxes in which the tenth box of each row expects its
 * position in the whole grid, with a random picture, an ad banner and spoken feedback.
 * setCountByTenTxtListeners tags those boxes once at start, and clearAnswer, showAnswer and
 * validateanswers later repeat the same row-by-row walk to read the tags back. A check with every
 * box right plays a random praise clip and hides the buttons; any other check shakes the answer
 * button and plays a fixed clip. Refresh empties the grid and draws a new picture, and Back and
 * Home release the player and close the screen.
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

import java.util.HashMap;

public class CountByTenNumbersActivity extends Activity {
	/**
	 * Current feedback clip, or null; it is stopped and released before any new clip is made.
	 */
	MediaPlayer mp;
	/**
	 * 1 after the praise clip has played on a full pass, 0 otherwise; refresh and a failed check
	 * reset it.
	 */
	int audio = 0;
	ImageView ok, answer;
	ScrollView scrollView;

	/**
	 * Wrong or empty boxes found by one check; the check button zeroes it after each run.
	 */
	int answerCount = 0;
	/**
	 * Inclusive range 1..4 for the praise clip key.
	 */
	int min1 = 1;
	int max1 = 4;
	/**
	 * Inclusive range 1..33 for the picture key, the same keys that loadimage fills.
	 */
	int min = 1;
	int max = 33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbyten);
		scrollView = (ScrollView) findViewById(R.id.scrolls);
		scrollView.fullScroll(View.FOCUS_UP);
		// setMobileAdds

		AdView adView = (AdView) this.findViewById(R.id.adview);
		// The banner request is marked as child-directed.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
		adView.loadAd(adRequest);
		// Tagging must come first, because the clear, show and check walks unbox each box's tag.
		setCountByTenTxtListeners();
		loadimage();
	}

	private void setCountByTenTxtListeners() {
		audio = 0;
		int number = 0;
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		// the tenth box of each row gets its number as tag and a matching length limit
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			Log.d("i", "" + i);
			// k restarts in every row, so each row keeps its own count to ten: with rows of ten
			// boxes, the last box of each row is picked and tagged 10, 20, 30 and so on.
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				Log.d("j", "" + j);
				// number runs on across rows and counts every box, so a tag is the box's position
				// in the grid.
				number++;
				Log.d("number", "" + number);
				k++;
				if (k == 10) {
					EditText txt = (EditText) layout.getChildAt(j);
					txt.setTag(number);
					// The length limit follows the digit count of the expected number, such as 2
					// for 90 and 3 for 100.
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

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				validateanswers();
				// Zeroed after each check, because validateanswers only adds to the field.
				answerCount = 0;
			}
		});
		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Lets the praise clip play again, empties the grid, picks a new picture and
				// restores both buttons.
				audio = 0;
				clearAnswer();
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
				// The check button is hidden before the numbers are filled in, so filled answers
				// cannot be scored; refresh shows it again.
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				showAnswer();
			}
		});

	}

	/**
	 * Steps exactly like the tagging loop, so every box it casts carries an Integer tag; any other
	 * walk would unbox null and throw.
	 */
	protected void clearAnswer() {
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				k++;
				if (k == 10) {
					EditText txt = (EditText) layout.getChildAt(j);
					int number = (Integer) txt.getTag();
					// Focus goes to the first answer box, the one tagged 10.
					if (number == 10) {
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
	 * Empty or wrong boxes get their number in blue on box8, and a right answer stays as typed.
	 */
	protected void showAnswer() {
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				k++;
				if (k == 10) {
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
	 * Marks wrong numbers with wrong3 and right ones in blue on box8, and adds one to answerCount
	 * for every wrong or empty box.
	 */
	protected void validateanswers() {
		LinearLayout main = (LinearLayout) findViewById(R.id.main);
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			int k = 0;
			for (int j = 0; j <= layout.getChildCount() - 1; j++) {
				k++;
				if (k == 10) {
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
		// A perfect grid plays the praise clip only while audio is 0, then hides both buttons
		// until refresh.
		if (answerCount == 0) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			if (audio == 0) {
				// generateRandomNumber1 picks a key from 1 to 4 in AlphabetsUtil.greetUtil, and
				// its value is used as the clip resource.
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
			// After a miss, the next full pass may play the praise clip again.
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
		// Math.random() in [0, 1) times 4 truncates to 0..3, and adding 1 gives 1..4; for example
		// 0.99 gives 1 + 3 = 4.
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
		// generateRandomNumber returns 1..33, and each of those keys is present in the map.
		img.setImageResource(image.get(generateRandomNumber()).intValue());

	}

	private int generateRandomNumber() {
		// The same formula over 33 values: 0.0 gives 1, and 0.999 gives 1 + 32 = 33.
		return min + (int) (Math.random() * ((max - min) + 1));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases the player, closes this screen and opens CountByActivities.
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
		// Home releases the player and only closes the screen.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			finish();

		}
		// Either key is still passed on to the base class.
		return super.onKeyDown(keyCode, event);
	}

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mp is released here but not stopped or set to null.
		if (mp != null) {
			mp.release();
		}
	}
}

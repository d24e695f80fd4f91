/*
 * Runs a count-by-five fill-in exercise on a grid of cell rows. Setup numbers every cell in order
 * and tags each fifth cell of a row, an EditText, with that running number. The check, reveal and
 * clear handlers then walk the grid the same way and compare entries with the tags, so the tagging
 * in onCreate must come first. One MediaPlayer is held in mp and released before each new sound
 * and on Back, Home or destroy. A random picture is shown on start and on each reset.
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

public class CountByFiveNumbersActivity extends Activity {

	MediaPlayer mp;
	ImageView ok;
	ScrollView scrollView;
	ImageView answer;


	/**
	 * Set to 1 once the success sound has played, which blocks a replay until a reset or a failed
	 * check sets it back to 0.
	 */
	int audio=0;
	/**
	 * Holds the misses counted by validateanswers, which never zeroes it, so the Ok handler clears
	 * it after each check.
	 */
	int answerCount=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbyfive);
		scrollView=(ScrollView) findViewById(R.id.scrolls);
		scrollView.fullScroll(View.FOCUS_UP);
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView adView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
		adView.loadAd(adRequest);
		setCountByFiveTxtListeners();
		loadimage();
	}
	
	private void setCountByFiveTxtListeners() {
		audio = 0;
		int i, j;
		int k = 0, number = 0;
		LinearLayout main = (LinearLayout) findViewById(R.id.main);

		// Every fifth cell of each row is an answer box tagged with its number
		for (i = 2; i < main.getChildCount()-1; i++) {
			// Children before index 2 and the last child of main are skipped; each child in
			// between must be a LinearLayout of cells.
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			Log.d("i",""+i);

			// k restarts in each row while number keeps running across rows, so with 10-cell rows
			// the tags are 5 and 10, then 15 and 20.
			k =0;			
			for (j = 0; j <= layout.getChildCount()-1; j++) {
				Log.d("j",""+j);
				
					// Counts every cell, not only answer boxes, so a tag equals the box's position
					// in the whole grid.
					number = number + 1;
					Log.d("number",""+number);

				k += 1;
				if (k == 5) {
					EditText txt = (EditText) layout.getChildAt(j);

					txt.setTag(number);
					// Limits typing to the tag's digit count: 5 allows 1 character, 45 allows 2
					// and 100 allows 3.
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
		answer=(ImageView) findViewById(R.id.answer);
		ImageView refresh=(ImageView) findViewById(R.id.refresh);
		

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				validateanswers();
				answerCount = 0;

			}
		});
		
		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				audio=0;
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				answer.setVisibility(View.VISIBLE);
				answer.setClickable(true);
				clearAnswer();
				loadimage();
			}
		});
		
		answer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hides Ok so the revealed grid cannot be checked until refresh shows it again.
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				showAnswer();
			}
		});
	}
	
	/**
	 * Empties each answer box, restores black text and the box5 background, and focuses the box
	 * tagged 5.
	 */
	protected void clearAnswer() {
		int k,i,j;
		LinearLayout main = (LinearLayout) findViewById(R.id.main);

		for (i = 2; i < main.getChildCount()-1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			
			
			k = 0;
			for (j = 0; j <= layout.getChildCount()-1; j++) {
				k += 1;
				if (k ==5) {
					EditText txt = (EditText) layout.getChildAt(j);

					// The Integer tag from setup is unboxed here, so a box without one would
					// throw.
					int number = (int) txt.getTag();
					if (number == 5) {
						txt.requestFocus();
					}
					txt.setTextColor(Color.BLACK);
					txt.setText(null);
					txt.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.box5));
					k = 0;
				}
			}
		}
		
	}


	/**
	 * Writes the tagged number in blue into every blank or wrong box; correct entries stay as
	 * typed.
	 */
	protected void showAnswer() {
		int j,i,k;
		LinearLayout main = (LinearLayout) findViewById(R.id.main);

		for (i = 2; i < main.getChildCount()-1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			
			k = 0;
			for (j = 0; j <= layout.getChildCount()-1; j++) {
				k += 1;
				if (k == 5) {

					EditText txt = (EditText) layout.getChildAt(j);

					int number = (int) txt.getTag();
					String answer=txt.getText().toString().trim();
					if(answer==null||answer.length()<=0){
						txt.setText(String.valueOf(number));
						txt.setTextColor(Color.parseColor("#0851c4"));
						txt.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.box5));
					}else{
					int ans=Integer.parseInt(answer);
					if(ans!=number){
						txt.setText(String.valueOf(number));
						txt.setTextColor(Color.parseColor("#0851c4"));
						txt.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.box5));
					}
					
					}
					
					k = 0;
				}
			}
		}
		
	}

	/**
	 * Wrong entries get the wrong2 background and right ones get box5 with blue text; blank ones
	 * count as misses without any change in look.
	 */
	protected void validateanswers() {
		int k,i,j;
		LinearLayout main = (LinearLayout) findViewById(R.id.main);

		for (i = 2; i < main.getChildCount()-1; i++) {
			LinearLayout layout = (LinearLayout) main.getChildAt(i);
			
			k = 0;
			for (j = 0; j <= layout.getChildCount()-1; j++) {
				k += 1;
				if (k == 5) {

					EditText txt = (EditText) layout.getChildAt(j);

					int number = (int) txt.getTag();
					String answer=txt.getText().toString().trim();
					if(answer!=null&&answer.length()>0){
						int ans=Integer.parseInt(answer);
					if(ans!=number){
						

						answerCount++;

						txt.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.wrong2));

					}else{
						txt.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.box5));
						txt.setTextColor(Color.parseColor("#0851c4"));
					}}else{
						answerCount++;
					}
					k = 0;
				}
				

			}
		}

		Log.d("answerCount", "" + answerCount);
		// With no misses, a random greetUtil entry from 1 to 4 plays only if audio is 0, and then
		// Ok and the answer button are hidden.
		if (answerCount == 0) {

			if (mp != null)
			{
				mp.stop();
				mp.release();
				mp = null;
			}
			if (audio == 0) {
			
				mp = MediaPlayer.create(
						this,
						AlphabetsUtil.greetUtil.get(generateRandomNumber1()));

				mp.start();
				audio = 1;
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				answer.setVisibility(View.INVISIBLE);
				answer.setClickable(false);

			}
		
		} else {
			// Any miss re-arms audio, shakes the answer button and plays greetUtil entry 5.
			if (mp != null)
			{
				mp.stop();
				mp.release();
				mp = null;
			}
			audio = 0;
			Animation shake = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.myshake);
			answer.startAnimation(shake);
			mp = MediaPlayer
					.create(this,
							AlphabetsUtil.greetUtil.get(5));

			mp.start();
		}
	}

	

	int min1 = 1;
	int max1 = 4;

	/**
	 * Gives 1 + floor(r × 4) for r in [0, 1): r = 0 gives 1 and r = 0.99 gives 4.
	 */
	private int generateRandomNumber1() {

		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
	}
	
	/**
	 * Key 11 maps to stk33 and keys 12 to 33 map to stk11 through stk32, so each of the 33
	 * drawables has one key.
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
		final ImageView img = (ImageView) findViewById(R.id.imageView1);
		// generateRandomNumber returns 1 to 33, the same range as the keys, so get always finds an
		// entry.
		img.setImageResource(image.get(generateRandomNumber()));
	}
	int min = 1;
	int max = 33;

	private int generateRandomNumber() {

		return min + (int) (Math.random() * ((max - min) + 1));
	}
	
	   @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event)
       {
	          // Back frees the player and opens CountByActivities; both Back and Home still reach
	          // the superclass handler.
	          if (keyCode == KeyEvent.KEYCODE_BACK)
	          {
	        	  if (mp != null)
	  			{
	  				mp.stop();
	  				mp.release();
	  				mp = null;
	  			}
	              Intent in=new Intent(CountByFiveNumbersActivity.this,CountByActivities.class);
	              finish();
	              startActivity(in);

	          }
	          if (keyCode == KeyEvent.KEYCODE_HOME)
	            {
	        	  if (mp != null)
	  			{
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
		// Back and Home null mp after releasing it, so only a player that is still held is
		// released here.
		if (mp != null) {
			mp.release();
		}
	}
}

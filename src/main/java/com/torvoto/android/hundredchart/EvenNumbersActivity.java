/*
 * Runs a fill-in-the-number exercise: rows of boxes where every second box is an input field that
 * the child fills in, then checks, reveals or clears, with a random picture and a sound after each
 * check. setEvenTxtListeners walks the main layout's rows once and tags each input field with the
 * number it expects; clearAnswer, showAnswer and validateanswers repeat the same row and column
 * walk and read those tags back, so it must run before any of them. The three button handlers
 * share answerCount, the audio flag and one MediaPlayer.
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
import android.view.View.OnClickListener;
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

public class EvenNumbersActivity extends Activity {
	
	/**
	 * answerCount counts empty or wrong fields during one check, audio becomes 1 once the success
	 * sound has played, min1..max1 bounds the success-sound key and min..max the picture key.
	 */
	int answerCount=0,audio=0,min1=1,max1=4,min=1,max=33;
	/**
	 * Holds at most one player; every path stops and releases the old one before creating another.
	 */
	MediaPlayer mp;
	ImageView ok,answer;
	ScrollView  scrollView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evennumbers);
		// Moves the scroll view to the top when the screen opens.
		scrollView = (ScrollView)findViewById(R.id.scrolls);   
		scrollView.fullScroll(ScrollView.FOCUS_UP);		
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView adView = (AdView) this.findViewById(R.id.adview);
		// The ad request is marked as child-directed before the banner loads.
		AdRequest adRequest =  new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		adView.loadAd(adRequest);
		setEvenTxtListeners();	
		loadimage();
		
	}
	private void setEvenTxtListeners(){
		audio=0;	
		int nocount=0;
		LinearLayout l = (LinearLayout)findViewById(R.id.main);
		int count=l.getChildCount();
		// Only children from index 2 up to the second-to-last are treated as rows of boxes; the
		// first two and the last child are skipped.
		for(int j=2;j<count-1;j++){	
			LinearLayout m = (LinearLayout) l.getChildAt(j);
			int count1=m.getChildCount();
			// k is 1-based, so an even k picks child index k-1. For example, in the first row, k=1
			// gives nocount 1, and k=2 gives nocount 2 and tags child index 1 with 2.
			for(int k=1;k<=count1;k++){
				// nocount counts every box, input or not, across all rows, so each tag is the
				// box's running position in the grid.
				nocount++;
				// every second box of a row is an input field, tagged with the number it expects
				if(k%2==0){
					final EditText e =(EditText) m.getChildAt(k-1);
					e.setTextColor(Color.BLACK);
					e.setTag(Integer.valueOf(nocount));
					// Limits typing to the digits of the expected number: 1 below 10, 2 below 100,
					// otherwise 3.
					if(nocount<10)
					{
					e.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });	
					}
					else if(nocount<100)
					{
						e.setFilters(new InputFilter[] { new InputFilter.LengthFilter(2) });						
					}
					else
					{
						e.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });	
					}
					}
				
			}
		}
		ok=(ImageView)findViewById(R.id.ok);
		answer=(ImageView)findViewById(R.id.answer);
		ImageView refresh=(ImageView)findViewById(R.id.refresh);
		ok.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {		
				validateanswers();	
					// validateanswers only adds to answerCount, so it is zeroed here for the next
					// check to start from nothing.
					answerCount=0;	
			}
		});
		refresh.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {		
				audio=0;
				clearAnswer();
				loadimage();
				// 0 is View.VISIBLE; the refresh button brings back the check and reveal buttons
				// that a finished round hid.
				ok.setVisibility(0);
				ok.setClickable(true);
				answer.setVisibility(0);
				answer.setClickable(true);
				}
		});
		answer.setOnClickListener(new OnClickListener() {	
			@Override	
			public void onClick(View v) {	
				showAnswer();
				// 4 is View.INVISIBLE; once the answers are shown, checking is disabled until
				// refresh.
				ok.setVisibility(4);
				ok.setClickable(false);
				}	
		});
		
	}
	protected void clearAnswer() {
		LinearLayout l = (LinearLayout)findViewById(R.id.main);
		int count=l.getChildCount();
		for(int j=2;j<count-1;j++){	
			LinearLayout m = (LinearLayout) l.getChildAt(j);
			int count1=m.getChildCount();
			for(int k=1;k<=count1;k++){
				if(k%2==0){
					EditText e =(EditText) m.getChildAt(k-1);
					// The tag set in setEvenTxtListeners is the expected value; a field tagged 2
					// is the first input field, so it gets the focus.
					int t=(Integer) e.getTag();
					e.setText(null);
					if(t==2)
					{
						e.requestFocus();
					}
					e.setTextColor(Color.BLACK);
					e.setBackgroundDrawable(getResources().getDrawable(R.drawable.box113));
	
				}
				
			}
		}	
	}
	protected void showAnswer() {
		LinearLayout l = (LinearLayout)findViewById(R.id.main);
		int count=l.getChildCount();
		for(int j=2;j<count-1;j++){	
			LinearLayout m = (LinearLayout) l.getChildAt(j);
			int count1=m.getChildCount();
			for(int k=1;k<=count1;k++){
				if(k%2==0){
					EditText e =(EditText) m.getChildAt(k-1);
					int t=(Integer) e.getTag();
					String stringAnswer = e.getText().toString().trim();
					// Filled-in correct entries are left untouched; wrong or empty fields get the
					// expected number in blue.
					if(e.getText() != null && e.getText().length() > 0) {
						int inputAnswer = Integer.parseInt(stringAnswer);
					if(inputAnswer!=t)
					{	
						e.setText(String.valueOf(t));
						e.setBackgroundDrawable(getResources().getDrawable(R.drawable.box113));
						e.setTextColor(Color.parseColor("#0851c4"));
						
					}
					}
					else
					{
				    e.setText(String.valueOf(t));
					e.setTextColor(Color.parseColor("#0851c4"));
					e.setBackgroundDrawable(getResources().getDrawable(R.drawable.box113));

					}
	
				}
				
			}
		}	
		
	}
	protected void validateanswers() {
		LinearLayout l = (LinearLayout)findViewById(R.id.main);
		int count=l.getChildCount();
		for(int j=2;j<count-1;j++){	
			LinearLayout m = (LinearLayout) l.getChildAt(j);
			int count1=m.getChildCount();
			for(int k=1;k<=count1;k++){
				if(k%2==0){
					EditText e =(EditText) m.getChildAt(k-1);
					int t=(Integer) e.getTag();
					String stringAnswer = e.getText().toString().trim();
					// An empty field counts as a mistake but keeps its background; a wrong number
					// also gets the wrong10 background.
					if(stringAnswer != null && stringAnswer.length() > 0) {
						int inputAnswer = Integer.parseInt(stringAnswer);
						if(inputAnswer!=t){
						e.setBackgroundDrawable(getResources().getDrawable(R.drawable.wrong10));
						answerCount++;
						}
					else
					{
						e.setBackgroundDrawable(getResources().getDrawable(R.drawable.box113));
						e.setTextColor(Color.parseColor("#0851c4"));
					}
					}
					else
					{
						answerCount++;
					}
	
				}
				
			}
		}
		Log.d("answerCount", ""+answerCount);
		// Success means no field was empty or wrong.
		if(answerCount==0)
		{
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}	
			// The audio flag stops the success sound from playing again until refresh or a failed
			// check resets it; the check and reveal buttons are hidden at the same time.
			if(audio==0){
				// The key comes from generateRandomNumber1, so one of the greetUtil entries 1 to 4
				// is played.
				mp = MediaPlayer.create(EvenNumbersActivity.this, AlphabetsUtil.greetUtil
						.get(generateRandomNumber1()));
				mp.start();
				audio=1;
			ok.setVisibility(4);
			ok.setClickable(false);
			answer.setVisibility(4);
			answer.setClickable(false);
			}
		}
		else
		{
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
				}
			// A failed check clears the flag so the next correct check plays the success sound
			// again.
			audio=0;
			   Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
			   answer.startAnimation(shake);
			   // On failure the reveal button shakes and greetUtil entry 5 is played.
			   mp = MediaPlayer.create(EvenNumbersActivity.this, AlphabetsUtil.greetUtil.get
			   (5));
			   mp.start();
		}
	}
	/**
	 * With min1=1 and max1=4, Math.random() in [0,1) times 4 truncates to 0..3, giving 1..4. For
	 * example, 0.99 gives 1+3=4.
	 */
	private int generateRandomNumber1() {
		return min1
				+ (int) (Math.random() * ((max1 - min1) + 1));
	}
	private void loadimage() {
		 // The map is rebuilt on each call and fills keys 1 to 33 with picture resources.
		 HashMap<Integer,Integer>image=new HashMap<Integer, Integer>();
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
		  
		   ImageView img=(ImageView)findViewById(R.id.imageView1);
		  img.setImageResource(image.get(generateRandomNumber()));
	       }
		
	/**
	 * With min=1 and max=33, this yields 1..33, which matches the map's keys, so image.get never
	 * misses.
	 */
	private int generateRandomNumber() {
		return min + (int) (Math.random() * ((max - min) + 1));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops the sound, closes this screen and opens MenuScreen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			Intent in = new Intent(EvenNumbersActivity.this,
					MenuScreen.class);
			finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
		}
		// The key event is still passed on to the base class for both handled keys.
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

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

/**
 * Count-by-three practice page. Every third cell in the grid is an EditText the child fills in,
 * and each box is checked against the number stored in its tag.
 */
public class CountByThreeNumbersActivity extends Activity{
	ScrollView scrollView;
	MediaPlayer mp;ImageView answer;ImageView ok;
	/**
	 * audio is 0 until the success sound has played for the current puzzle, then 1. answerCount
	 * holds the wrong or empty boxes found by the latest check.
	 */
	int audio=0;int answerCount=0;int min1=1;
	/**
	 * min1..max1 (1..4) choose a success sound and min..max (1..33) choose a picture. max must
	 * equal the highest key in loadimage's map.
	 */
	int max1=4;int min=1;int max=33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbythree);
		
		scrollView=(ScrollView)findViewById(R.id.scrolls);
		//scroll view is used to scroll the screen to the top
		scrollView.fullScroll(View.FOCUS_UP);

		// Initialize the Mobile Ads SDK.
				MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");   
				// Banner Ad
				AdView adview=(AdView)findViewById(R.id.adview);
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
				// Start loading the ad in the background.
				adview.loadAd(adRequest);
		
		//calling method to set listeners
		setCountByThreeTxtListeners();
		//calling Method for generate random image
		loadimage();
		
		}
	/**
	 * Tags the answer boxes and wires the buttons. This must run before clearAnswer, showAnswer or
	 * validateanswers, which cast each box's tag and would throw on a missing one.
	 */
	private void setCountByThreeTxtListeners() {
		audio=0;
	int number=0;
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		
		//itearte the loop in main child
		for(int i=2;i<main.getChildCount()-1;i++){
		LinearLayout layout = (LinearLayout)main.getChildAt(i);
		Log.d("i", ""+i);
		// k restarts on every row while number keeps counting cells across all rows. With 10
		// children per row, the first row's boxes are tagged 3, 6, 9 and the second row's 13, 16,
		// 19.
		int k=0;
				//iterate the loop with inner child
				for(int j=0;j<=layout.getChildCount()-1;j++){
					Log.d("j", ""+j);
					
						number++;
						Log.d("number", ""+number);
						k=k+1;
						// The other three loops must pick cells the same way, or they will reach a
						// box without a tag.
						if(k==3){
							EditText txt=(EditText)layout.getChildAt(j);
							txt.setTag(number);
							
							// The length limit follows the digit count of the expected number,
							// e.g. 9 → 1 and 42 → 2. 100 and above allow 3.
							if(number<10){
								//restrict the length in one
								txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
							}
							//if number is more than 9 then it will restrict the length in two 
							else if(number<100){
								txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(2) });
							}
							//if number is 100 or more then it will restrict the length in three
							else{
								txt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
							}
									Log.d(j+"", number+"");
							k=0;
							//settting the text color 
							txt.setTextColor(Color.BLACK);
							
						
					}
				}
		}	
		
		 ok=(ImageView)findViewById(R.id.ok);
		answer=(ImageView)findViewById(R.id.answer);
		ImageView refresh=(ImageView)findViewById(R.id.refresh);
		ImageView arrow=(ImageView)findViewById(R.id.arrow);
		//go to next page
		arrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing before starting the paired page makes the two pages replace each other
				// instead of stacking.
				Intent in = new Intent(CountByThreeNumbersActivity.this,CountByThreeNumbersActivity1.class);
				finish();
				startActivity(in);
			}
		});
		
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				validateanswers();
				// answerCount is a field, so it is reset after each check; otherwise the next
				// check would add to the old count.
				answerCount=0;
				
			}
		});
		//onclick of refresh button to generate new image and clear answers
		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				audio=0;
				ok.setVisibility(View.VISIBLE);
				//when its enable it will be clickable
				ok.setClickable(true);	
				answer.setVisibility(View.VISIBLE);
				//when its enable it will be clickable
				answer.setClickable(true);
				clearAnswer();
				loadimage();
				
			}
		});
		
		//onclick of answer button to show the answers
		answer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//when its disable it will not be clickable
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				showAnswer();	
			}
		});
	}
	
	//clear the contents
	protected void clearAnswer() {
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		//itearte the loop in main child
		for(int i=2;i<main.getChildCount()-1;i++){
		LinearLayout layout = (LinearLayout)main.getChildAt(i);
		int k=0;
				//iterate the loop with inner child
				for(int j=0;j<=layout.getChildCount()-1;j++){
					k=k+1;
					if(k==3){
						EditText txt=(EditText)layout.getChildAt(j);
					int number=((Integer)txt.getTag()).intValue();
					// Tag 3 is the first box in the grid.
					if(number==3){
						//give the focus to the first box
						txt.requestFocus();
					}
					txt.setText(null);
					//reset the box background and text color
					txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box6));
					txt.setTextColor(Color.BLACK);
						k=0;
					}
				}
		}	 
	}
	//show answers 
	protected void showAnswer() {
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		//itearte the loop in main child
		for(int i=2;i<main.getChildCount()-1;i++){
		LinearLayout layout = (LinearLayout)main.getChildAt(i);
		int k=0;
				//iterate the loop with inner child
				for(int j=0;j<=layout.getChildCount()-1;j++){
					k=k+1;
					if(k==3){
						EditText txt=(EditText)layout.getChildAt(j);
					int number=((Integer)txt.getTag()).intValue();
					//Get answers
					String answer=txt.getText().toString().trim();
					// Correct entries stay as typed. Wrong and empty boxes get the expected number
					// in blue, and any wrong mark is cleared.
					if(answer!=null && answer.length()>0){
						// Entries must be digits only, since parseInt throws on any other text.
						int ans=Integer.parseInt(answer);
						if(ans!=number){
							//adding number to edittext
							txt.setText(String.valueOf(number));
							//setting answer text color as blue
							txt.setTextColor(Color.parseColor("#0851c4"));
							txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box6));
						}		
					}
					
					else{
						//adding number to edittext
						txt.setText(String.valueOf(number));
						//setting answer text color as blue
						txt.setTextColor(Color.parseColor("#0851c4"));
						txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box6));
						}
						k=0;
			}
		}
		}	
		
	}
	//to validate answers
	protected void validateanswers() {
		
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		//itearte the loop in main child
		for(int i=2;i<main.getChildCount()-1;i++){
		LinearLayout layout = (LinearLayout)main.getChildAt(i);
		int k=0;
				//iterate the loop with inner child
				for(int j=0;j<=layout.getChildCount()-1;j++){
					k=k+1;
					if(k==3){
						EditText txt=(EditText)layout.getChildAt(j);
						int number=((Integer)txt.getTag()).intValue();
						//Get answers
						String answer=txt.getText().toString().trim();
						// Empty boxes count as wrong but keep their background; only a wrong
						// number gets the wrong4 mark.
						if(answer!=null && answer.length()>0){
							int ans=Integer.parseInt(answer);
							if(ans!=number){
								//setting wrong image for incorrect answers
								txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.wrong4));
								answerCount++;
							}
							else{
								txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box6));
								//setting answer text color as blue
								txt.setTextColor(Color.parseColor("#0851c4"));
							}
						}
							else{
								answerCount++;
							}
							k=0;
					}
			}
		}
		Log.d("answerCount", ""+answerCount);
		
		//if answer is correct play the audio
		if(answerCount==0){
			// Any sound still playing is released first so players never overlap.
			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}
			// A repeated all-correct check does not replay the greeting. On success, check and
			// answer stay hidden until refresh.
			if(audio==0){
			//audio will play randomly
			mp=MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(generateRandomNumber1()));
			mp.start();
			audio=1;
			//when its disable it will not be clickable
			ok.setVisibility(View.INVISIBLE);
			ok.setClickable(false);
			answer.setVisibility(View.INVISIBLE);
			answer.setClickable(false);
			}
		}
		else{
			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}
			// A failed check re-arms the greeting for the next all-correct check.
			audio=0;
			//If answer is wrong give an alert 
			final Animation ac=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.myshake);
			answer.startAnimation(ac);
			// Key 5 is the wrong-answer sound; success only draws keys 1 to 4.
			mp=MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(5));
			mp.start();
		}
	}
//generating random numbers to play audio randomly
private int generateRandomNumber1() {
		// Math.random() is in [0,1), so this gives min1..max1 inclusive, e.g. 1 + (int)(0.99 × 4)
		// = 4.
		return min1 + (int) (Math.random() * (max1 - min1 + 1));
	}
	
	//loading random image
	  private void loadimage() {
			 // Keys must cover exactly min..max. A missing key makes image.get return null, and
			 // unboxing it for setImageResource throws.
			 HashMap<Integer, Integer> image = new HashMap<Integer, Integer>();
			//put all images in a map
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
		       // From key 11 on, keys no longer match the drawable numbers; only the key range
		       // matters for the random pick.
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
		       
			// intializing the Image View Control
			ImageView img = (ImageView) findViewById(R.id.imageView1);
			img.setImageResource(image.get(generateRandomNumber()));
				    
		  }
	//Generating Random numbers for using random image
	private int generateRandomNumber() {
		 // Gives min..max inclusive, 1..33.
		 return min + (int) (Math.random() * (max - min + 1));
		 }

	// On Key Down event for handling device buttons.
		public boolean onKeyDown(int keyCode, KeyEvent event) 
		{
			// if the return button pressed. Moved to CountByActivities.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The player is released before leaving for CountByActivities.
				if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;
				}
				Intent in = new Intent(this, CountByActivities.class);
				finish();
				startActivity(in);
			}
			// When the Home Key is pressed, finish the activity.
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
		if (mp != null) {
			mp.release();
		}
	}
}

/*
 * Runs a hundred-chart puzzle screen: every cell of a grid of rows is numbered in order, then
 * between 30 and 99 randomly chosen cells are blanked for the child to fill in. setListeners must
 * run before setMissingBox, since blanking finds cells by the number text it writes, and both
 * checking methods read the tag it sets. The blanked numbers are kept in numberValue, which the
 * check and reveal buttons compare against. A fully correct grid plays one of four random clips,
 * while a wrong one shakes the reveal button and plays a fixed clip. Refresh restarts the
 * activity, so a new instance draws a fresh set of blanks.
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

public class MissingNumbersHard extends Activity {
	ScrollView scrollView;
MediaPlayer mp;
ImageView ok, answer;
/**
 * Shared by generateRandomNumber and generateHardRandomNumber, so a value drawn by either is
 * never returned again by the other within one activity instance.
 */
HashMap map=new HashMap();	
/**
 * Counts setMissingBox calls since the count was last drawn; the check at its top redraws at 2 and
 * resets to 0, then the increment at its end makes 1, so the third call and every second call
 * after it use a new count.
 */
int repeat=0;	
/**
 * How many cells to blank, between 30 and 99 as drawn by generateHardRandomNumber.
 */
int missingcolumns=0;
/**
 * Empty or wrong cells found by the last validateanswers; the ok listener zeroes it after each
 * check so counts do not pile up across presses.
 */
int answerCount=0;
/**
 * 0 while the success clip may still play; set to 1 once it plays, and back to 0 on a wrong check,
 * a new blanking or refresh.
 */
int audio =0;
/**
 * Blanked numbers as strings, in draw order; both checking methods parse them back to compare with
 * cell tags.
 */
ArrayList<String> numberValue = new ArrayList<String>();
	/**
	 * Inclusive range for the success clip index passed to AlphabetsUtil.greetUtil.
	 */
	int min2=1,max2=4;
	/**
	 * Inclusive range of cell numbers that can be blanked.
	 */
	int min=1,max=100;
	/**
	 * Inclusive range for how many cells are blanked.
	 */
	int minnum=30,maxnum=99;
	/**
	 * Inclusive range of keys in the image map built by loadimage.
	 */
	int min1=1,max1=33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.missingnumberchart);
		

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");	
			AdView adView = (AdView) findViewById(R.id.adview);
			// The ad request is tagged for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);	
			
			scrollView=(ScrollView) findViewById(R.id.scrolls);
		    scrollView.fullScroll(View.FOCUS_UP);
			// Must run before setMissingBox: it writes the numbers into the cells, and blanking
			// locates a cell by reading that text back.
			setListeners();
			
			// Draws from 30 to 99, so between 30 and 99 cells are blanked.
			missingcolumns=generateHardRandomNumber();
		    setMissingBox();//It will set the random missing boxes 
		    
		    loadimage();//This will be the place to set the random image


	}

	
	
	/**
	 * With missingcolumns of 45, draws 45 unused numbers from 1 to 100, finds each one's row,
	 * empties the cell whose text matches, limits its input to the digit count and records the
	 * number in numberValue.
	 */
	private void setMissingBox() {
		
		audio=0;
		if(repeat==2){
			missingcolumns=generateHardRandomNumber();
			repeat=0;
		}
		
		Log.d("Missing columns >>>>>>>>>>>>>>","missing coloumns="+missingcolumns);
		for(int i=0;i<missingcolumns;i++){//this loop will generate the random number as 
										  //many times as size of missing coloumns
			int number=generateRandomNumber();

			LinearLayout layout=getTargetLayout(number);// Will get the layout acc to the random number

			for(int j=0;j<=layout.getChildCount();j++){//Will check all the children of the selected layout 
										
				EditText txt=(EditText) layout.getChildAt(j);
				if(txt!=null){
					String numberstr=txt.getText().toString();
					if(numberstr!=null && numberstr.length()>0){
					int num=Integer.parseInt(numberstr);
					if(num==number){/*if the generated number matches with the column's number then 
									it will match the  length of the textbox according to the 
									size of the randomly generated number and will clear the text 
									in the textbox to make the text box empty*/
										txt.setTag(number);
										// Input length matches the answer's digit count: 7 allows
										// 1 digit, 45 allows 2, 100 allows 3.
										if(number<10){
											txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
										}else if(number<100)
										{
											txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
										}else{
											txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
										}
										// Black marks the child's own entry, while blue is used
										// for confirmed or revealed answers.
										txt.setTextColor(Color.BLACK);
										numberValue.add(String.valueOf(number));
										txt.setText("");
							  }
				    }
				}
		    }
		}
		
		repeat++;
	}

	


	/**
	 * Maps a number to its row by tens: 1 to 10 gives row1, 37 gives row4, 91 to 100 gives row10;
	 * a number outside 1 to 100 matches no branch and null is returned, so callers must pass
	 * values in that range.
	 */
	private LinearLayout getTargetLayout(int number) {
		LinearLayout layout=null;
		if(number>=1 && number<=10){
			
			Log.d("row 1>>>>>>>>>>>>>","row 1>>>>>>>>>>>");
		layout=(LinearLayout) findViewById(R.id.row1);
		
		}
		if(number>=11 && number<=20){
		layout=(LinearLayout) findViewById(R.id.row2);
		
		Log.d("row 2>>>>>>>>>>>>>","row 2>>>>>>>>>>>");
		}
		if(number>=21 && number<=30){
			
		layout=(LinearLayout) findViewById(R.id.row3);
		Log.d("row 3>>>>>>>>>>>>>","row 3>>>>>>>>>>>");
		}
		if(number>=31 && number<=40){
			
		layout=(LinearLayout) findViewById(R.id.row4);
		Log.d("row 4>>>>>>>>>>>>>","row 4>>>>>>>>>>>");
		}
		if(number>=41 && number<=50){
		layout=(LinearLayout) findViewById(R.id.row5);
		Log.d("row 5>>>>>>>>>>>>>","row 5>>>>>>>>>>>");
		}
		if(number>=51 && number<=60){
			
		layout=(LinearLayout) findViewById(R.id.row6);
		Log.d("row 6>>>>>>>>>>>>>","row 6>>>>>>>>>>>");
		}
		if(number>=61 && number<=70){
			
		layout=(LinearLayout) findViewById(R.id.row7);
		Log.d("row 7>>>>>>>>>>>>>","row 7>>>>>>>>>>>");
		}
		if(number>=71 && number<=80){
		layout=(LinearLayout) findViewById(R.id.row8);
		Log.d("row 8>>>>>>>>>>>>>","row 8>>>>>>>>>>>");
		}
		if(number>=81 && number<=90){
			
		layout=(LinearLayout) findViewById(R.id.row9);
		Log.d("row 9>>>>>>>>>>>>>","row 9>>>>>>>>>>>");
		}
		if(number>=91 && number<=100){
		layout=(LinearLayout) findViewById(R.id.row10);
		Log.d("row 10>>>>>>>>>>>>>","row 10>>>>>>>>>>>");
		}
		return layout;
	}



	private void setListeners() {

		
		
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		int number=0;
		// Children before index 2 and the last child of main are skipped, so only grid rows are
		// numbered; numbers run on across rows, so with ten cells per row the first row gets 1 to
		// 10, matching getTargetLayout's tens.
		for(int i=2;i<main.getChildCount()-1;i++){
			LinearLayout layout=(LinearLayout) main.getChildAt(i);
			for(int j=0;j<layout.getChildCount();j++){
				number++;
				EditText txt=(EditText) layout.getChildAt(j);
				if(txt!=null){
					txt.setText(String.valueOf(number));
					// The tag keeps the cell's number after its text is cleared; validateanswers
					// and showAnswers cast it back to Integer.
					txt.setTag(number);
					
				}
			
			}
		}
		
		ok=(ImageView) findViewById(R.id.ok);
		answer=(ImageView) findViewById(R.id.answer);
		ImageView refresh=(ImageView) findViewById(R.id.refresh);
		
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				validateanswers();
				answerCount=0;	
			}
		});

		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				
				// Removing the list from itself empties it.
				numberValue.removeAll(numberValue);

				
				loadimage();
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				answer.setVisibility(View.VISIBLE);
				answer.setClickable(true);
				
				
				audio=0;
				if(mp!=null){
					mp.stop();
					mp.release();
					mp=null;
				}
				
				// Restarting gives a new instance whose fresh map and counters produce a new set
				// of blanks.
				Intent in= new Intent(MissingNumbersHard.this, MissingNumbersHard.class);
				MissingNumbersHard.this.finish();
				startActivity(in);
				
			}
		});

		answer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showAnswers();
				// Hiding the check button stops revealed numbers from being validated as the
				// child's own.
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				
			}
		});
		
	}



	/**
	 * For each cell whose tag is a blanked number, an empty or wrong entry is replaced by the
	 * correct number in blue on the box10 background; correct entries stay as typed.
	 */
	protected void showAnswers() {
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		
		
		for(int i=2;i<main.getChildCount()-1;i++){
			LinearLayout layout=(LinearLayout) main.getChildAt(i);
			Log.d("i", ""+i);
			for(int j=0;j<=layout.getChildCount()-1;j++){
				
				
				EditText txt=(EditText) layout.getChildAt(j);
				int number=(Integer) txt.getTag();
				String answer=txt.getText().toString().trim();
						
						for(int i1=0;i1<numberValue.size();i1++){
							
							if(Integer.parseInt(numberValue.get(i1))==number){
								Log.d(""+number,numberValue.get(i1));
									if(answer.equals("")){
										txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box10));
										txt.setTextColor(Color.parseColor("#0851c4"));
										txt.setText(String.valueOf(Integer.parseInt(numberValue.get(i1))));
										
									}
									else if(Integer.parseInt(answer)!=Integer.parseInt(numberValue.get(i1))){
										txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box10));
										txt.setTextColor(Color.parseColor("#0851c4"));
										txt.setText(String.valueOf(Integer.parseInt(numberValue.get(i1))));


									}
								} 
							
							
						
			
					}
			
		}
	}
	}




	/**
	 * Every empty cell adds one to answerCount; a filled cell whose tag is a blanked number is
	 * marked wrong1 and counted if it differs, or turned blue if right. With 40 blanks, 3 left
	 * empty and 2 wrong, answerCount is 5 and the failure branch runs.
	 */
	protected void validateanswers() {
		LinearLayout main=(LinearLayout)findViewById(R.id.main);
		
		
		for(int i=2;i<main.getChildCount()-1;i++){
			LinearLayout layout=(LinearLayout) main.getChildAt(i);
			Log.d("i", ""+i);
			for(int j=0;j<=layout.getChildCount()-1;j++){
				
				
				EditText txt=(EditText) layout.getChildAt(j);
				int number=(Integer) txt.getTag();
				String answer=txt.getText().toString().trim();
				if(answer!=null && answer.length()>0){
						
						for(int i1=0;i1<numberValue.size();i1++){
							
							if(Integer.parseInt(numberValue.get(i1))==number){
								int ans=Integer.parseInt(answer);
								Log.d(""+number,numberValue.get(i1));
									if(ans!=Integer.parseInt(numberValue.get(i1))){
										txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.wrong1));
										answerCount++;

									}else{
										txt.setBackgroundDrawable(txt.getContext().getResources().getDrawable(R.drawable.box10));
										txt.setTextColor(Color.parseColor("#0851c4"));
										
										
									}
								} 
							
							
						
					}
					
			}else{
				
					answerCount++;
				}
			}
		}
		
		
		
		Log.d("answerCount",""+answerCount);
		// Zero means every cell has text and each blanked one holds its own number.
		if(answerCount==0){
			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}
			
			// audio makes the success clip play once; the buttons then stay hidden until refresh.
			if(audio==0){
				mp=MediaPlayer.create(MissingNumbersHard.this, AlphabetsUtil.greetUtil.get(generateRandomNumber2()));
				mp.start();
				audio=1;
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				answer.setVisibility(View.INVISIBLE);
				answer.setClickable(false);
				
			}
			
			
				
			
		}else{
			
		
			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}
			audio=0;
			Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
	    	answer.startAnimation(shake);
			
			// Index 5 gives the same clip for every wrong check, outside the 1 to 4 used for
			// success.
			mp=MediaPlayer.create(MissingNumbersHard.this, AlphabetsUtil.greetUtil.get(5));
			mp.start();
		}
		
	}



	/**
	 * Uniform over 1 to 4: Math.random of 0.99 gives 1 + (int)3.96 = 4, and 0.0 gives 1.
	 */
	private int generateRandomNumber2()
	{
		
			
			return min2 +(int)(Math.random() * ((max2 - min2) + 1));
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	

	/**
	 * Draws until a number not yet in map appears, records and returns it, so each call gives a
	 * distinct cell; it returns only while a value in 1 to 100 is free, which holds since at most
	 * 99 blanks plus the stored count use 100 values.
	 */
	private int generateRandomNumber()
	{
		int number = 0;
		
		boolean newnumber=false;
		while(!newnumber){
			number=min +(int)(Math.random() * ((max - min) + 1));
			if(map.get(number)!=null){
				newnumber=false;
			}else{
				map.put(number, number);
				newnumber=true;
			}
		}
		
		return number;
		
    }

	/**
	 * Because the drawn count is stored in the shared map, that number's own cell is not blanked
	 * in this instance: a count of 45 leaves cell 45 showing.
	 */
	private int generateHardRandomNumber() 
	{
		int number=0;
		
		boolean newnumber=false;
		while(!newnumber){
			// Same rule over 30 to 99, drawing from the same map.
			number=minnum +(int)(Math.random() * ((maxnum - minnum) + 1));
			if(map.get(number)!=null){
				newnumber=false;
			}else{
				map.put(number, number);
				newnumber=true;
			}
		}
		
		return number;
	}

	
	

	/**
	 * Maps keys 1 to 33 to drawables and shows the one picked by generateRandomNumber1 in
	 * imageView1; the map is rebuilt on each call.
	 */
	private void loadimage() {
		HashMap<Integer,Integer> image= new HashMap<Integer,Integer>();
		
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
		
		ImageView img=(ImageView) findViewById(R.id.imageView1);
		img.setImageResource(image.get(generateRandomNumber1()));
		
	}
	/**
	 * Uniform over 1 to 33, matching every key of loadimage's map, so the lookup always finds a
	 * drawable.
	 */
	private int generateRandomNumber1()
	{
		
			
			return min1 +(int)(Math.random() * ((max1 - min1) + 1));
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens Menu2 rather than the previous screen and stops any playing clip.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent in = new Intent(this, Menu2.class);
			finish();
			startActivity(in);

			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}
		}

		if (keyCode == KeyEvent.KEYCODE_HOME) {

			if(mp!=null){
				mp.stop();
				mp.release();
				mp=null;
			}

			finish();

		}
		// The key event still reaches the superclass after the handling above.
		return super.onKeyDown(keyCode, event);
	}
		

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mp is null after an earlier stop and release, so only a player still held is released
		// here.
		if (mp != null) {
			mp.release();
		}
	}
}

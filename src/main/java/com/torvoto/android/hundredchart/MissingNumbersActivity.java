/*
 * Runs a hundred-chart exercise: a number of cells, given by the intent extra "value", are blanked
 * at random and the child types in the missing numbers. Setup tags each cell with its position.
 * setMissingBox then picks distinct numbers, finds each one's cell in the matching row and clears
 * it, recording the picks in map and the hidden numbers in numberValue. The ok button grades the
 * cells and plays a sound from AlphabetsUtil.greetUtil, the answer button fills in missed numbers
 * and turns grading off, and refresh restores the chart and hides a fresh set. A single
 * MediaPlayer is kept in mp and released before each new sound and on leaving.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

public class MissingNumbersActivity extends Activity {

	/**
	 * Holds each number already hidden this round, keyed by itself, so generateRandomNumber never
	 * picks the same cell twice in a round; refresh clears it.
	 */
	HashMap map = new HashMap();
	/**
	 * Counts the blank or wrong cells found by the latest check; the ok handler sets it back to
	 * zero after each validateanswers call.
	 */
	int answerCount=0;
	ImageView ok;
	/**
	 * The hidden numbers as strings, in pick order; they are parsed and compared against each
	 * cell's integer tag.
	 */
	ArrayList<String> numberValue=new ArrayList<String>();
	/**
	 * How many cells to hide per round, read once from the launching intent and reused by refresh.
	 */
	int val = 0;
	 /**
	  * Player for the current feedback sound, or null when none is held.
	  */
	 MediaPlayer mp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.missingnumberchart);
		// Starts the Mobile Ads SDK before the banner makes its first request.
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adview);

        // The request is tagged for child-directed treatment.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                .build();

        mAdView.loadAd(adRequest);

		// Tags must exist before any check, since validateanswers and showAnswers unbox every
		// cell's tag.
		setListeners();
		// getInt returns 0 when the key is absent, and then no cells are hidden.
		val = getIntent().getExtras().getInt("value");
		loadimage();
		setMissingBox(val);
	}
	
	/**
	 * Hides missingcolumns distinct random cells. Each cell is matched by its displayed text, so
	 * every cell must still show its own number when this runs. Example: a pick of 47 selects
	 * row5, finds the cell reading "47", tags it 47, limits input to two characters, records "47"
	 * and empties it. Because picks must differ, missingcolumns can be at most 100.
	 */
	private void setMissingBox(int missingcolumns)
	{
		for(int i=0;i<missingcolumns;i++)
		{
		int number = generateRandomNumber();
		LinearLayout layout= getTargetLayout(number);
		for(int j=0;j<=layout.getChildCount()-1;j++)
		{
			EditText txt = ((EditText)layout.getChildAt(j));
			if(txt!=null)
			{
				String numberstr = txt.getText().toString();
				if(numberstr!=null&&numberstr.length()>0)
				{
					int num = Integer.parseInt(numberstr);
					if(num==number)
					{
						txt.setTag(number);
						// Input length is capped to the hidden value's width. 1-9 get one digit,
						// 10-99 get two, and 100 gets three.
						if(number<10)
						txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
						else if(number<100)
							txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)}); 
						else
							txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
						Log.d("number",""+number);
						txt.setTextColor(Color.BLACK);
						numberValue.add(String.valueOf(number));
						txt.setText("");
						// Focus ends on the last cell hidden.
						txt.requestFocus();
						
					}
				}
				
			}
		}
		}
	}

	/**
	 * Maps a number to its row by tens: 1-10 gives row1, 11-20 gives row2, and so on up to 91-100
	 * for row10. For example, 47 falls in 41-50 and gives row5. The ranges don't overlap, so at
	 * most one branch assigns, and numbers outside 1-100 return null.
	 */
	private LinearLayout getTargetLayout(int number) {
		LinearLayout layout = null;
		
		if(number>=1&&number<=10)
		{
			Log.d("row 1>>>>>>>>>>>>>","row 1>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row1);
		}
		if(number>=11&&number<=20)
		{
			Log.d("row 2>>>>>>>>>>>>>","row 2>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row2);
		}
		if(number>=21&&number<=30)
		{
			Log.d("row 3>>>>>>>>>>>>>","row 3>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row3);
		}
		if(number>=31&&number<=40)
		{
			Log.d("row 4>>>>>>>>>>>>>","row 4>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row4);
		}
		if(number>=41&&number<=50)
		{
			Log.d("row 5>>>>>>>>>>>>>","row 5>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row5);
		}
		if(number>=51&&number<=60)
		{
			Log.d("row 6>>>>>>>>>>>>>","row 6>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row6);
		}
		if(number>=61&&number<=70)
		{
			Log.d("row 7>>>>>>>>>>>>>","row 7>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row7);
		}
		if(number>=71&&number<=80)
		{
			Log.d("row 8>>>>>>>>>>>>>","row 8>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row8);
		}
		if(number>=81&&number<=90)
		{
			Log.d("row 9>>>>>>>>>>>>>","row 9>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row9);
		}
		if(number>=91&&number<=100)
		{
			Log.d("row 10>>>>>>>>>>>>>","row 10>>>>>>>>>>>");
			layout=(LinearLayout) findViewById(R.id.row10);
		}
		
		return layout;
	}
	
	/**
	 * Numbers every cell 1, 2, 3 and on across the rows in order, then wires the ok, refresh and
	 * answer buttons.
	 */
	private void setListeners()
	{
		LinearLayout main = (LinearLayout)findViewById(R.id.main);
		

		int number = 0;
		// Only children from index 2 up to, but not including, the last are read as rows of cells.
		for(int i=2;i<main.getChildCount()-1;i++)
		{
			LinearLayout layout = (LinearLayout)main.getChildAt(i);
			for(int j=0;j<=layout.getChildCount()-1;j++)
			{
				// The count carries on from row to row, so with ten cells per row the second row
				// gets 11-20.
				number++;
				EditText txt = ((EditText)layout.getChildAt(j));
				if(txt!=null)
				{
					txt.setTag(number);
				}
			}
			
		}
		ok = (ImageView)findViewById(R.id.ok);
		ImageView answer = (ImageView)findViewById(R.id.answer);
		ImageView refresh = (ImageView)findViewById(R.id.refresh);
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Animation shake =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
				answer.startAnimation(shake);
				
					validateanswers();
					
				
				
				// Reset here so the next press starts counting from zero.
				answerCount=0;
			}
		});
		
		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Re-enables grading, which the answer button turns off.
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				answerCount=0;
				loadimage();
				
				int number = 0;
				// Removing the list from itself empties it.
				numberValue.removeAll(numberValue);
				// forget the numbers hidden last round so new ones can be picked
				map.clear();
				LinearLayout main = (LinearLayout)findViewById(R.id.main);
				
				// Every cell's text, colour and background is restored before setMissingBox runs,
				// because it finds cells by their shown number and would skip cells left blank
				// last round.
				for(int i=2;i<main.getChildCount()-1;i++)
				{
					LinearLayout layout = (LinearLayout)main.getChildAt(i);
					for(int j=0;j<layout.getChildCount();j++)
					{
						number++;
						EditText txt = ((EditText)layout.getChildAt(j));
						if(txt!=null)
						{
							txt.setTag(number);
							txt.setText(String.valueOf(number));
							txt.setTextColor(Color.BLACK);
							txt.setBackgroundDrawable(txt.getContext().getResources().getDrawable(R.drawable.box10));							
						}
					}
				}
				setMissingBox(val);
			}
		});
		answer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showAnswers();
				// Hidden after the reveal so the filled-in chart can't be graded.
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
			}
		});
	}



	/**
	 * For each hidden cell that is blank or holds a different number, writes the right number in
	 * blue on the plain box. Correct entries and cells not listed in numberValue are left as they
	 * are. Each cell's tag is compared with every recorded number.
	 */
	protected void showAnswers() {
		LinearLayout main = (LinearLayout)findViewById(R.id.main);
		for(int i=2;i<main.getChildCount()-1;i++)
		{
			LinearLayout layout = (LinearLayout)main.getChildAt(i);
			Log.d("i", ""+i);
			for(int j=0;j<=layout.getChildCount()-1;j++)
			{
				EditText txt = ((EditText)layout.getChildAt(j));
				int number = (Integer) txt.getTag();
				String answer = txt.getText().toString().trim();

				for(int i1=0;i1<numberValue.size();i1++)
				{
					
				if(Integer.parseInt(numberValue.get(i1))==number)
				{
					Log.d(""+number,numberValue.get(i1));
					
					if(answer.equals(""))
					{
						
						txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box10));
						txt.setTextColor(Color.parseColor("#0851c4"));
						txt.setText(String.valueOf(Integer.parseInt(numberValue.get(i1))));
					}
					else if(Integer.parseInt(answer)!=Integer.parseInt(numberValue.get(i1)))
					{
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
	 * Grades the chart. answerCount grows by one for each blank cell and each hidden cell whose
	 * entry differs from its tag. Wrong cells get the wrong1 background, and right ones turn blue
	 * on the plain box. Example: with three hidden cells, one blank and one wrong, answerCount
	 * ends at 2 and the sound at index 5 plays; with all three right it stays 0 and one of indices
	 * 1-4 plays.
	 */
	protected void validateanswers() {
		LinearLayout main = (LinearLayout)findViewById(R.id.main);
		
		for(int i=2;i<main.getChildCount()-1;i++)
		{
			LinearLayout layout = (LinearLayout)main.getChildAt(i);
			Log.d("i", ""+i);
			for(int j=0;j<=layout.getChildCount()-1;j++)
			{
				EditText txt = ((EditText)layout.getChildAt(j));
				
				int number = (Integer) txt.getTag();
				String answer = txt.getText().toString().trim();
				Log.d("number Value size",""+numberValue.size());
				// This blank check covers every cell, not only hidden ones.
				if(answer==null||answer.length()<=0)
				{
					answerCount++;
				}
				else
				{
					for(int i1=0;i1<numberValue.size();i1++)
					{
					if(Integer.parseInt(numberValue.get(i1))==number)
					{
						int ans = Integer.parseInt(answer);
						Log.d(""+number,numberValue.get(i1));
						if(ans!=Integer.parseInt(numberValue.get(i1)))
						{
							txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.wrong1));
							answerCount++;
						}
						else
						{
							txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.box10));
							txt.setTextColor(Color.parseColor("#0851c4"));
						}
					}
					}
				}
			}
		}
		Log.d("answerCount",""+answerCount);
			if(answerCount==0)
			{
				// The previous player is stopped and released first, so only one player is held at
				// a time.
				if(mp!=null)
		      	{
		      	mp.stop();
		          	mp.release();
		          	mp=null;
		      	}
				mp = MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(generateRandomNumber2()));
		      	mp.start();
			}
			else{
				if(mp!=null)
		      	{
		      	mp.stop();
		          	mp.release();
		          	mp=null;
		      	}
				mp = MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(5));
		      	mp.start();
			}
	}
	int min2 = 1;
    int max2 = 4;
	/**
	 * Math.random gives a value in [0,1); times 4 that is [0,4), truncated to 0-3, plus 1 gives
	 * 1-4.
	 */
	private int generateRandomNumber2()
    {
        return min2 + (int)(Math.random() * ((max2 - min2) + 1));
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	int min = 1;
	int max = 100;
	int min1 = 1;
	int max1 = 33;
	
	/**
	 * Draws from 1-100 until it finds a number not in map, then records it. For example, if 47 is
	 * already in map, a draw of 47 is rejected and the drawing repeats. The loop ends only while
	 * some number in range is still free.
	 */
	private int generateRandomNumber()
    {
     boolean newnumber = false;
     int number=0;
     while(newnumber==false)
     {
        number = min + (int)(Math.random() * ((max - min) + 1));
        if(map.get(number)!=null)
        {
            newnumber=false;
        }
        else
        {
            map.put(number, number);
            newnumber=true;
        }
     }
        return number;
    }
	
	/**
	 * Builds a table from keys 1-33 to drawables on each call and shows the entry chosen by
	 * generateRandomNumber1. Its range of 1-33 matches the keys, so every draw has an entry.
	 */
	private void loadimage()
	{
		HashMap<Integer,Integer> image = new HashMap<Integer,Integer>();
		image.put(1,R.drawable.stk1);
		image.put(2,R.drawable.stk2);
		image.put(3,R.drawable.stk3);
		image.put(4,R.drawable.stk4);
		image.put(5,R.drawable.stk5);
		image.put(6,R.drawable.stk6);
		image.put(7,R.drawable.stk7);
		image.put(8,R.drawable.stk8);
		image.put(9,R.drawable.stk9);
		image.put(10,R.drawable.stk10);
		image.put(11,R.drawable.stk33);
		image.put(12,R.drawable.stk11);
		image.put(13,R.drawable.stk12);
		image.put(14,R.drawable.stk13);
		image.put(15,R.drawable.stk14);
		image.put(16,R.drawable.stk15);
		image.put(17,R.drawable.stk16);
		image.put(18,R.drawable.stk17);
		image.put(19,R.drawable.stk18);
		image.put(20,R.drawable.stk19);
		image.put(21,R.drawable.stk20);
		image.put(22,R.drawable.stk21);
		image.put(23,R.drawable.stk22);
		image.put(24,R.drawable.stk23);
		image.put(25,R.drawable.stk24);
		image.put(26,R.drawable.stk25);
		image.put(27,R.drawable.stk26);
		image.put(28,R.drawable.stk27);
		image.put(29,R.drawable.stk28);
		image.put(30,R.drawable.stk29);
		image.put(31,R.drawable.stk30);
		image.put(32,R.drawable.stk31);
		image.put(33,R.drawable.stk32);
		
		ImageView img = (ImageView)findViewById(R.id.imageView1);
		img.setImageResource(image.get(generateRandomNumber1()));
	}
	private int generateRandomNumber1()
    {
        // The same arithmetic as generateRandomNumber2 with a span of 33 gives 1-33.
        return min1 + (int)(Math.random() * ((max1 - min1) + 1));
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
	      // Back releases the player, closes this screen and opens Menu2.
	      if(keyCode==KeyEvent.KEYCODE_BACK)
	      {
	            	if(mp!=null)
		        	{
		        	mp.stop();
		            	mp.release();
		            	mp=null;
		        	}
	            Intent in = new Intent(MissingNumbersActivity.this, Menu2.class);
	            finish();
	            startActivity(in);
	      }	
	      if(keyCode==KeyEvent.KEYCODE_HOME)
	      {
	            	if(mp!=null)
		        	{
		        	mp.stop();
		            	mp.release();
		            	mp=null;
		        	}
	          finish();
	      }
	      // super.onKeyDown still runs for both keys handled above.
	      return super.onKeyDown(keyCode, event);
	            
	    }

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Other paths set mp to null after releasing it, so this releases only a player that is
		// still held.
		if (mp != null) {
			mp.release();
		}
	}
}

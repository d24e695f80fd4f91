/*
 * Shows a grid of ten rows of numbered cells, an ad banner, one randomly picked picture and a
 * refresh button. Tapping a cell gives it the border background and plays the sound that
 * AlphabetsUtil.letteraudios holds for the cell's number. Refresh puts the box8 background back on
 * every cell. All taps share one MediaPlayer field, which is stopped and released before each new
 * sound, on Back and Home in onKeyDown, and in onDestroy. The picture is chosen once in onCreate
 * from a 33-entry map, keyed by generateRandomNumber within the min and max fields.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public class MainActivity extends Activity{
	
	/**
	 * The one player shared by every cell listener, onKeyDown and onDestroy; null means no sound
	 * has started yet or the last one was released, so each user checks it before touching it.
	 */
	MediaPlayer mp;
	ImageView refresh;
	/**
	 * Inclusive bounds for generateRandomNumber; they must match the lowest and highest keys put
	 * into the map in loadimage, because image.get returns null for a missing key and unboxing
	 * that null for setImageResource throws.
	 */
	int min=1, max=33;

	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{
		  super.onCreate(savedInstanceState); 
		  // The layout must be set before any findViewById here or in setNumberListeners,
		  // loadimage and clearNumberMarks, since they all look their views up in it.
		  setContentView(R.layout.missingnumber);
		  AdView adView = (AdView) findViewById(R.id.adview);
		  // The ads SDK is initialized before loadAd so the banner request is sent on an
		  // initialized SDK.
		  MobileAds.initialize(getApplicationContext(),
		  "ca-app-pub-0000000000000000~0000000000");
		  /** Setting the child-directed Ad flag to true */
		  AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		  adView.loadAd(adRequest);
		  refresh=(ImageView) findViewById(R.id.refresh);
		  
		  // Listeners are attached only once, here; refresh changes only backgrounds, so these
		  // listeners stay in place for the life of the screen.
		  setNumberListeners();
		  // The picture is picked once per creation of this activity, and refresh does not pick a
		  // new one.
		  loadimage();
		  refresh.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				
					// Only the cell backgrounds are reset; mp is not touched, so a sound already
					// playing runs on.
					clearNumberMarks();
				
			    }
			});
	}
	
	


/**
 * Gives every child of each of the ten rows a listener that marks the tapped cell and plays its
 * number. Every child must be a TextView whose text parses as an int, such as "42" giving 42, or
 * the cast throws here or Integer.parseInt throws on the tap.
 */
private void setNumberListeners() {
		
		/** Finding all the table rows in grid*/
		LinearLayout row1 = (LinearLayout)findViewById(R.id.row1);
		// Each row id must exist in the missingnumber layout; findViewById returns null for an id
		// it cannot find, and the loop below would then fail on getChildCount.
		LinearLayout row2 = (LinearLayout)findViewById(R.id.row2);
		LinearLayout row3 = (LinearLayout)findViewById(R.id.row3);
		LinearLayout row4 = (LinearLayout)findViewById(R.id.row4);
		LinearLayout row5 = (LinearLayout)findViewById(R.id.row5);
		LinearLayout row6 = (LinearLayout)findViewById(R.id.row6);
		LinearLayout row7 = (LinearLayout)findViewById(R.id.row7);
		LinearLayout row8 = (LinearLayout)findViewById(R.id.row8);
		LinearLayout row9 = (LinearLayout)findViewById(R.id.row9);
		LinearLayout row10 = (LinearLayout)findViewById(R.id.row10);
		

		// The loop runs to getChildCount, so a row with no children gets no listeners and causes
		// no error.
		for(int i=0;i<row1.getChildCount();i++){
			final TextView txt = (TextView)row1.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// v is the same cell the listener was attached to, so casting it gives the
					// tapped TextView without using the loop's variable.
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					/** Playing the sound of the tapped number*/
					 if(mp !=null)
					  {
					    // The previous sound is stopped and released before a new player is made,
					    // so quick taps cut the old sound off instead of overlapping and its
					    // resources are freed; setting null keeps later checks from reaching a
					    // released player.
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  // The cell's text becomes an int key into AlphabetsUtil.letteraudios, and
					  // the value stored there is the resource MediaPlayer.create plays; a cell
					  // showing "7" plays the entry stored under 7.
					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					
				}
			});
			
		}
		
		
		/** Listening on the row 2 of numbers in grid*/
		for(int i=0;i<row2.getChildCount();i++){
			// Rows 2 to 10 repeat the row 1 listener line for line, so a change to what a tap does
			// has to be made in all ten loops.
			final TextView txt = (TextView)row2.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					
					
				}
			});
		}
		
		/** Listening on the row 3 of numbers in grid*/
		for(int i=0;i<row3.getChildCount();i++){
			final TextView txt = (TextView)row3.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					
					
				}
			});
		}
		
		/** Listening on the row 4 of numbers in grid*/
		for(int i=0;i<row4.getChildCount();i++){
			final TextView txt = (TextView)row4.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					
					 		
				}
			});
		}
		
		/** Listening on the row 5 of numbers in grid*/
		for(int i=0;i<row5.getChildCount();i++){
			final TextView txt = (TextView)row5.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					 		
				}
			});
		}
		
		
		
		/** Listening on the row 6 of numbers in grid*/
		for(int i=0;i<row6.getChildCount();i++){
			final TextView txt = (TextView)row6.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					  
				}
			});
		}
		
		
		/** Listening on the row 7 of numbers in grid*/
		for(int i=0;i<row7.getChildCount();i++){
			final TextView txt = (TextView)row7.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					
				}
			});
		}
		
		
		/** Listening on the row 8 of numbers in grid*/
		for(int i=0;i<row8.getChildCount();i++){
			final TextView txt = (TextView)row8.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
					 
					
					
					
				}
			});
		}
		
		
		/** Listening on the row 9 of numbers in grid*/
		for(int i=0;i<row9.getChildCount();i++){
			final TextView txt = (TextView)row9.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
									
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
										
				}
			});
		}
		
		
		/** Listening on the row 10 of numbers in grid*/
		for(int i=0;i<row10.getChildCount();i++){
			final TextView txt = (TextView)row10.getChildAt(i);
			txt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final TextView txt = (TextView)v;
					txt.setBackgroundResource(R.drawable.border);
					
					
					 if(mp !=null)
					  {
					    mp.stop();
					    mp.release();
					    mp = null;

					  }

					  mp = MediaPlayer.create(getApplicationContext(), AlphabetsUtil.letteraudios.get(Integer.parseInt(txt.getText().toString())));
					  mp.start();
							 
					
					
					
				}
			});
		}
		
	
	}
	/**
	 * Undoes every mark in the ten rows. Each cell first gets resource 0, which removes its
	 * background, and then box8, the unmarked look.
	 */
	private void clearNumberMarks() {
		
		/** Finding all the table rows in grid*/
		LinearLayout row1 = (LinearLayout)findViewById(R.id.row1);
		LinearLayout row2 = (LinearLayout)findViewById(R.id.row2);
		LinearLayout row3 = (LinearLayout)findViewById(R.id.row3);
		LinearLayout row4 = (LinearLayout)findViewById(R.id.row4);
		LinearLayout row5 = (LinearLayout)findViewById(R.id.row5);
		LinearLayout row6 = (LinearLayout)findViewById(R.id.row6);
		LinearLayout row7 = (LinearLayout)findViewById(R.id.row7);
		LinearLayout row8 = (LinearLayout)findViewById(R.id.row8);
		LinearLayout row9 = (LinearLayout)findViewById(R.id.row9);
		LinearLayout row10 = (LinearLayout)findViewById(R.id.row10);
		

		// These loops walk the same ten rows as setNumberListeners, so every cell that a tap can
		// mark is also cleared here.
		for(int i=0;i<row1.getChildCount();i++){
			final TextView txt = (TextView)row1.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
			
		}
		
		
		/** Resetting the row 2 of numbers in grid*/
		for(int i=0;i<row2.getChildCount();i++){
			final TextView txt = (TextView)row2.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
					
		}
		
		/** Resetting the row 3 of numbers in grid*/
		for(int i=0;i<row3.getChildCount();i++){
			final TextView txt = (TextView)row3.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
			
		}
		
		/** Resetting the row 4 of numbers in grid*/
		for(int i=0;i<row4.getChildCount();i++){
			final TextView txt = (TextView)row4.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
				 		
		}
		
		/** Resetting the row 5 of numbers in grid*/
		for(int i=0;i<row5.getChildCount();i++){
			final TextView txt = (TextView)row5.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
		}
		
		
		
		/** Resetting the row 6 of numbers in grid*/
		for(int i=0;i<row6.getChildCount();i++){
			final TextView txt = (TextView)row6.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
			  
		}
		
		
		/** Resetting the row 7 of numbers in grid*/
		for(int i=0;i<row7.getChildCount();i++){
			final TextView txt = (TextView)row7.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
		
		}
		
		
		/** Resetting the row 8 of numbers in grid*/
		for(int i=0;i<row8.getChildCount();i++){
			final TextView txt = (TextView)row8.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);

		}
		
		
		/** Resetting the row 9 of numbers in grid*/
		for(int i=0;i<row9.getChildCount();i++){
			final TextView txt = (TextView)row9.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);
	    }
		
		
		/** Resetting the row 10 of numbers in grid*/
		for(int i=0;i<row10.getChildCount();i++){
			final TextView txt = (TextView)row10.getChildAt(i);
			txt.setBackgroundResource(0);
			txt.setBackgroundResource(R.drawable.box8);

		}
		
	
	}

/**
 * Fills a local map with keys 1 to 33, each holding an stk drawable, and shows the entry for a
 * random key in imageView1. The map is rebuilt on every call and dropped afterwards.
 */
private void loadimage()
  {
    
	
	 // Its keys must cover every value generateRandomNumber can return, 1 to 33 with the current
	 // min and max.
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
	  
	  
	  
	//Find the image view
	ImageView img=(ImageView)findViewById(R.id.imageView1);
	
	//Showing a random image
	img.setImageResource(image.get(generateRandomNumber()));
	
  }
/**
 * Returns a uniform int from min to max inclusive: Math.random gives [0,1), times (33 - 1 + 1) =
 * 33 gives [0,33), the cast truncates that to 0..32, and adding min gives 1..33; a draw of 0.5
 * gives 16.5, then 16, then 17.
 */
private int generateRandomNumber()
{
	return min + (int)(Math.random() * ((max - min) + 1));
}



/**
 * Handles Back and Home. The event is always passed on to super afterwards.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back stops and frees the current sound, then finishes this screen and opens MenuScreen;
    // finish only schedules the close, so the startActivity call after it still runs from this
    // activity.
    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
    	if(mp !=null)
		  {
		    mp.stop();
		    mp.release();
		    mp = null;

		  }
    	Intent in = new Intent(MainActivity.this,MenuScreen.class);
	 	 
    	finish();
	 	startActivity(in);
    }
    // Home releases the player the same way but only finishes, opening no other screen.
    if (keyCode == KeyEvent.KEYCODE_HOME){
       
    	if(mp !=null)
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
    // The player is released here even when Back never ran; after a Back, onKeyDown has already
    // set mp to null, so this check skips a second release.
    super.onDestroy();
    if (mp != null) {
        mp.release();
    }
}
}

/*
 * Shows a menu of three image views, easy, medium and hard, which open EasyAct,
 * MissingNumbersMedium or MissingNumbersHard. Each listener finishes the menu before starting its
 * target. Back returns to MenuScreen instead.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public class Menu2 extends Activity {
	ImageView easy, medium, hard;
	

@Override
public void onCreate(Bundle savedInstanceState) {
	
    super.onCreate(savedInstanceState);
    // The three views are looked up in this layout, so setContentView has to run first.
    setContentView(R.layout.activity_missing_hundred_chart);
    easy=(ImageView)findViewById(R.id.easy);
    medium=(ImageView)findViewById(R.id.medium);
    hard=(ImageView)findViewById(R.id.hard);
    easy.setOnClickListener( new View.OnClickListener(){
    	 
        @Override
        public void onClick(View v) {
        	// finish runs before startActivity so this menu does not stay on the back stack
        	// beneath the new screen; finish only schedules the close, so the start still happens.
        	// The medium and hard listeners follow the same pattern.
        	Intent in = new Intent(Menu2.this,EasyAct.class);
   	     	
	     	finish();
	     	startActivity(in);
        }
    });
    medium.setOnClickListener( new View.OnClickListener(){
    	 
        @Override
        public void onClick(View v) {
        	Intent in = new Intent(Menu2.this,MissingNumbersMedium.class);
   	     	
	     	finish();
	     	startActivity(in);
        }
    });
    hard.setOnClickListener( new View.OnClickListener(){
    	 
        @Override
        public void onClick(View v) {
        	Intent in = new Intent(Menu2.this,MissingNumbersHard.class);
   	     	
	     	finish();
	     	startActivity(in);
        }
    });
}

/**
 * Back finishes this menu and opens MenuScreen, and Home only finishes it. Every key, these two
 * included, then gets the default handling.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
    	Intent in = new Intent(Menu2.this,MenuScreen.class);
   	 	
   	 	finish();
   		startActivity(in);
        } 
    if (keyCode == KeyEvent.KEYCODE_HOME){
       
    	finish();
       
      } 
    return super.onKeyDown(keyCode, event);

  }
}

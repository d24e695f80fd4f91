package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher menu. Each button opens one screen, whose Back key returns here.
 */
public class MenuScreen extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.menuscreen);
    open(R.id.button1, MainActivity.class);
    open(R.id.button2, Edit.class);
    open(R.id.button3, Menu2.class);
    open(R.id.button4, CountByActivities.class);
    open(R.id.button5, EvenNumbersActivity.class);
    open(R.id.button6, OddNumbersActivity.class);
}

/**
 * Like Menu2's choices, each button finishes this menu before opening its screen, so the menu is
 * not left on the back stack.
 */
private void open(int buttonId, final Class<? extends Activity> screen) {
    findViewById(buttonId).setOnClickListener( new View.OnClickListener(){

        @Override
        public void onClick(View v) {
        	Intent in = new Intent(MenuScreen.this, screen);

	     	finish();
	     	startActivity(in);
        }
    });
}
}

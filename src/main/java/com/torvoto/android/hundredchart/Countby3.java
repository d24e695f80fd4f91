package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Only inflates the countbythree layout and its options menu. No listeners are attached here.
 */
public class Countby3 extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbythree);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_countby3, menu);
		return true;
	}
}

package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Only inflates the countbythree1 layout and its options menu. No listeners are attached to the
 * views here.
 */
public class Countby3one extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbythree1);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_countby3one, menu);
		return true;
	}
}

package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Only inflates the countbytwo layout. Listeners, tags and ads are set up in
 * CountByTwoNumbersActivity instead.
 */
public class Countby2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countbytwo);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_countby2, menu);
		return true;
	}

}

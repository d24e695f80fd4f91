package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Screen that only shows the oddnumbers layout and inflates its options menu.
 */
public class Odd extends Activity {


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oddnumbers);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_odd, menu);
		return true;
	}

}

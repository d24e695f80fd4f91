/*
 * Lets the child pick one of ten levels for the missing-numbers exercise. When one of the ten
 * radio buttons becomes checked, it opens MissingNumbersActivity with an int extra "value" equal
 * to its position (1 to 10) and finishes this screen. Handlers for one to five clear rg2 and
 * handlers for six to ten clear rg1, so checking a button in one group removes any check in the
 * other. Back returns to Menu2.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class EasyAct extends Activity {
	/**
	 * Level buttons, looked up in onCreate by the ids radioButton1 to radioButton10; the word in
	 * each name is the value that button sends.
	 */
	RadioButton one,two,three,four,five,six,seven,eight,nine,ten;
	RadioGroup rg1,rg2;
	ImageView img;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.easyact);
		// The layout must define all ten button ids and both group ids, because each field is used
		// right below without a null check.
		one=(RadioButton) findViewById(R.id.radioButton1);
		two=(RadioButton) findViewById(R.id.radioButton2);
		three=(RadioButton) findViewById(R.id.radioButton3);
		four=(RadioButton) findViewById(R.id.radioButton4);
		five=(RadioButton) findViewById(R.id.radioButton5);
		six=(RadioButton) findViewById(R.id.radioButton6);
		seven=(RadioButton) findViewById(R.id.radioButton7);
		eight=(RadioButton) findViewById(R.id.radioButton8);
		nine=(RadioButton) findViewById(R.id.radioButton9);
		ten=(RadioButton) findViewById(R.id.radioButton10);
		rg1=(RadioGroup) findViewById(R.id.radiogroup1);
		rg2=(RadioGroup) findViewById(R.id.radiogroup2);
		
		// The listener fires on unchecking as well as on checking, for example when a group moves
		// its check or when clearCheck runs. The isChecked test ensures only the newly checked
		// button launches a level.
		one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(one.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 1);
				// finish only schedules the teardown of this screen, so the intent is still
				// started and the lines after it still run.
				finish();
				startActivity(in);
				// setSelected changes the view's selected state, which is separate from the
				// checked state that the radio groups track.
				two.setSelected(false);
				three.setSelected(false);
				four.setSelected(false);
				five.setSelected(false);
				// Unchecking a button in rg2 calls that button's listener with isChecked false,
				// and the guard ignores it.
				rg2.clearCheck();
			}
			}
		});
		two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(two.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 2);
				finish();
				startActivity(in);
				one.setSelected(false);
				three.setSelected(false);
				four.setSelected(false);
				five.setSelected(false);
				rg2.clearCheck();
			}
			}
		});
		three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(three.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 3);
				finish();
				startActivity(in);
				two.setSelected(false);
				one.setSelected(false);
				four.setSelected(false);
				five.setSelected(false);
				rg2.clearCheck();
			}
			}
		});
		four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(four.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 4);
				finish();
				startActivity(in);
				two.setSelected(false);
				three.setSelected(false);
				one.setSelected(false);
				five.setSelected(false);
				rg2.clearCheck();
			}
			}
		});
		five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(five.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 5);
				finish();
				startActivity(in);
				two.setSelected(false);
				three.setSelected(false);
				four.setSelected(false);
				one.setSelected(false);
				rg2.clearCheck();
			}
			}
		});
		// Mirrors the first five handlers: six to ten send 6 to 10 and clear rg1 instead of rg2.
		six.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(six.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 6);
				finish();
				startActivity(in);
				rg1.clearCheck();
				seven.setSelected(false);
				eight.setSelected(false);
				nine.setSelected(false);
				ten.setSelected(false);
			
			}
			}
		});
		seven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(seven.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 7);
				finish();
				startActivity(in);
				rg1.clearCheck();
				six.setSelected(false);
				eight.setSelected(false);
				nine.setSelected(false);
				ten.setSelected(false);
			
			}
			}
		});
		eight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(eight.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 8);
				finish();
				startActivity(in);
				rg1.clearCheck();
				six.setSelected(false);
				seven.setSelected(false);
				nine.setSelected(false);
				ten.setSelected(false);
			
			}
			}
		});
		nine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(nine.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 9);
				finish();
				startActivity(in);
				rg1.clearCheck();
				six.setSelected(false);
				seven.setSelected(false);
				eight.setSelected(false);
				ten.setSelected(false);
			
			}
			}
		});
		ten.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(ten.isChecked()){	
				Intent in=new Intent(EasyAct.this,MissingNumbersActivity.class);
				in.putExtra("value", 10);
				finish();
				startActivity(in);
				rg1.clearCheck();
				six.setSelected(false);
				seven.setSelected(false);
				eight.setSelected(false);
				nine.setSelected(false);
			
			}
			}
		});
	}
	
	/**
	 * Back finishes this screen and opens Menu2, and Home only finishes it. Either way the key
	 * event is also passed to the default handler.
	 */
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch(keycode) {
			case KeyEvent.KEYCODE_BACK:
              Intent in=new Intent(EasyAct.this,Menu2.class);
              finish();
              startActivity(in);
				break;
			
				
			case KeyEvent.KEYCODE_HOME:
					finish();
				
				break;	
			
		}
		
		return super.onKeyDown(keycode, e);
	};

}

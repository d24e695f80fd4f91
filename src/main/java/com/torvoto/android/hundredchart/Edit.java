/*
 * Runs a timed fill-in-the-grid exercise. onCreate inflates the layout, requests a child-directed
 * banner ad, caps the length of each numbered input box, shows one of 33 drawables picked at
 * random, and starts a chronometer from zero. Three image buttons then drive the round: ok stops
 * the clock and passes checking to the inherited verifyAnswers, answer reveals answers through
 * showAnswers and locks ok, and refresh unlocks ok, restarts the clock, clears the grid through
 * clearAll and picks a new image. The back key returns to MenuScreen, and back and home both
 * release the shared media player mp before passing the key on.
 */
package com.torvoto.android.hundredchart;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * Screen for one round of the grid exercise. answerCount, audio, mp, verifyAnswers, showAnswers
 * and clearAll are not declared here and come from MultiplicationActivity, so their state is
 * shared with that class.
 */
public class Edit extends MultiplicationActivity {
	/**
	 * The three image buttons are bound once in onCreate. The field named cancel is bound to the
	 * view with id refresh, and its listener is the one that starts a new round.
	 */
	ImageView ok, cancel, answer;
	/**
	 * Measures the current round. Its base is reset to elapsedRealtime at each start, so the time
	 * shown and the elapsed value computed from it both begin at zero.
	 */
	Chronometer chronometer;
	/**
	 * Inclusive bounds for generateRandomNumber. They must match the keys 1 to 33 that loadimage
	 * puts into its map; if either bound moves outside that range, image.get returns null and
	 * unboxing it for setImageResource throws.
	 */
	int min=1;int max=33;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Lets the base activity set up its own state before this screen's layout is inflated.
		super.onCreate(savedInstanceState);
		// Must run before any findViewById call below, because those lookups search this layout
		// and would return null without it.
		setContentView(R.layout.activity_edit);
		ok = (ImageView) findViewById(R.id.ok);
		cancel = (ImageView) findViewById(R.id.refresh);
		answer = (ImageView) findViewById(R.id.answer);
		AdView adView = (AdView) this.findViewById(R.id.adview);
		// The request is built with the ad SDK's child-directed treatment flag set to true, so the
		// ad is asked for under those rules.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		adView.loadAd(adRequest);
		// Needs the layout from setContentView, since it looks up input boxes e2 through e99 by
		// id.
		initializeViews();
		loadimage();
		chronometer = (Chronometer) findViewById(R.id.chronometer1);
		// Starting the base at the current elapsedRealtime makes the display start at 0:00 for the
		// first round.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Elapsed milliseconds since the base, using the same clock that set the base, so
				// changes to the wall clock do not affect it.
				long chronos = SystemClock.elapsedRealtime()
						- chronometer.getBase();
				// The shake plays on the answer button, not on the ok button that was tapped.
				Animation shake = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.myshake);
				answer.startAnimation(shake);

				// Splits the elapsed time into whole units. For example, 3,725,000 ms gives hours
				// 3,725,000 / 3,600,000 = 1, then minutes (3,725,000 − 3,600,000) / 60,000 = 2,
				// then seconds (125,000 − 120,000) / 1,000 = 5.
				int hours = (int) (chronos / 3600000);
				int minutes = (int) (chronos - hours * 3600000) / 60000;
				int seconds = (int) (chronos - hours * 3600000 - minutes * 60000) / 1000;

				// Freezes the display at the submitted time. Only the refresh listener starts the
				// clock again.
				chronometer.stop();
				verifyAnswers();
				// Cleared only after verifyAnswers returns, so anything that reads answerCount
				// during that check still sees this round's value.
				answerCount = 0;
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
					// Starts a new round. The order matters: ok is re-enabled here because the
					// answer listener disables it, and the clock is stopped, rebased and restarted
					// so the new round counts from zero.
					audio=0;
				ok.setVisibility(View.VISIBLE);
				ok.setClickable(true);
				chronometer.stop();
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
				// Clears the grid before a new image is chosen. The new pick is independent of the
				// old one, so the same image can come up twice in a row.
				clearAll();
			loadimage();

			}
		});
		answer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// After the answers are shown, submitting is blocked: ok is both hidden and made
				// unclickable until refresh restores it.
				ok.setVisibility(View.INVISIBLE);
				ok.setClickable(false);
				showAnswers();
				long chronos = SystemClock.elapsedRealtime()
						- chronometer.getBase();
				// Same hour, minute and second split as in the ok listener. For example, 59,999 ms
				// gives 0 hours, 0 minutes and 59 seconds, because integer division drops the
				// remainder.
				int hours = (int) (chronos / 3600000);
				int minutes = (int) (chronos - hours * 3600000) / 60000;
				int seconds = (int) (chronos - hours * 3600000 - minutes * 60000) / 1000;

				// Stops the clock after the answers are revealed. As with ok, only refresh
				// restarts it.
				chronometer.stop();
			}
		});

	}

	/**
	 * Fetches input boxes e2 through e99 and tags each one with its own number as an Integer, for
	 * example e57 gets tag 57. Each box is then given a one-element filter array that limits its
	 * length.
	 */
	private void initializeViews() {
		
		EditText el2 = (EditText) findViewById(R.id.e2);
		EditText el3 = (EditText) findViewById(R.id.e3);
		EditText el4 = (EditText) findViewById(R.id.e4);
		EditText el5 = (EditText) findViewById(R.id.e5);
		EditText el6 = (EditText) findViewById(R.id.e6);
		EditText el7 = (EditText) findViewById(R.id.e7);
		EditText el8 = (EditText) findViewById(R.id.e8);
		EditText el9 = (EditText) findViewById(R.id.e9);
		EditText el10 = (EditText) findViewById(R.id.e10);
		EditText el11 = (EditText) findViewById(R.id.e11);
		EditText el12 = (EditText) findViewById(R.id.e12);
		EditText el13 = (EditText) findViewById(R.id.e13);
		EditText el14 = (EditText) findViewById(R.id.e14);
		EditText el15 = (EditText) findViewById(R.id.e15);
		EditText el16 = (EditText) findViewById(R.id.e16);
		EditText el17 = (EditText) findViewById(R.id.e17);
		EditText el18 = (EditText) findViewById(R.id.e18);
		EditText el19 = (EditText) findViewById(R.id.e19);
		EditText el20 = (EditText) findViewById(R.id.e20);
		EditText el21 = (EditText) findViewById(R.id.e21);
		EditText el22 = (EditText) findViewById(R.id.e22);
		EditText el23 = (EditText) findViewById(R.id.e23);
		EditText el24 = (EditText) findViewById(R.id.e24);
		EditText el25 = (EditText) findViewById(R.id.e25);
		EditText el26 = (EditText) findViewById(R.id.e26);
		EditText el27 = (EditText) findViewById(R.id.e27);
		EditText el28 = (EditText) findViewById(R.id.e28);
		EditText el29 = (EditText) findViewById(R.id.e29);
		EditText el30 = (EditText) findViewById(R.id.e30);
		EditText el31 = (EditText) findViewById(R.id.e31);
		EditText el32 = (EditText) findViewById(R.id.e32);
		EditText el33 = (EditText) findViewById(R.id.e33);
		EditText el34 = (EditText) findViewById(R.id.e34);
		EditText el35 = (EditText) findViewById(R.id.e35);
		EditText el36 = (EditText) findViewById(R.id.e36);
		EditText el37 = (EditText) findViewById(R.id.e37);
		EditText el38 = (EditText) findViewById(R.id.e38);
		EditText el39 = (EditText) findViewById(R.id.e39);
		EditText el40 = (EditText) findViewById(R.id.e40);
		EditText el41 = (EditText) findViewById(R.id.e41);
		EditText el42 = (EditText) findViewById(R.id.e42);
		EditText el43 = (EditText) findViewById(R.id.e43);
		EditText el44 = (EditText) findViewById(R.id.e44);
		EditText el45 = (EditText) findViewById(R.id.e45);
		EditText el46 = (EditText) findViewById(R.id.e46);
		EditText el47 = (EditText) findViewById(R.id.e47);
		EditText el48 = (EditText) findViewById(R.id.e48);
		EditText el49 = (EditText) findViewById(R.id.e49);
		EditText el50 = (EditText) findViewById(R.id.e50);
		EditText el51 = (EditText) findViewById(R.id.e51);
		EditText el52 = (EditText) findViewById(R.id.e52);
		EditText el53 = (EditText) findViewById(R.id.e53);
		EditText el54 = (EditText) findViewById(R.id.e54);
		EditText el55 = (EditText) findViewById(R.id.e55);
		EditText el56 = (EditText) findViewById(R.id.e56);
		EditText el57 = (EditText) findViewById(R.id.e57);
		EditText el58 = (EditText) findViewById(R.id.e58);
		EditText el59 = (EditText) findViewById(R.id.e59);
		EditText el60 = (EditText) findViewById(R.id.e60);
		EditText el61 = (EditText) findViewById(R.id.e61);
		EditText el62 = (EditText) findViewById(R.id.e62);
		EditText el63 = (EditText) findViewById(R.id.e63);
		EditText el64 = (EditText) findViewById(R.id.e64);
		EditText el65 = (EditText) findViewById(R.id.e65);
		EditText el66 = (EditText) findViewById(R.id.e66);
		EditText el67 = (EditText) findViewById(R.id.e67);
		EditText el68 = (EditText) findViewById(R.id.e68);
		EditText el69 = (EditText) findViewById(R.id.e69);
		EditText el70 = (EditText) findViewById(R.id.e70);
		EditText el71 = (EditText) findViewById(R.id.e71);
		EditText el72 = (EditText) findViewById(R.id.e72);
		EditText el73 = (EditText) findViewById(R.id.e73);
		EditText el74 = (EditText) findViewById(R.id.e74);
		EditText el75 = (EditText) findViewById(R.id.e75);
		EditText el76 = (EditText) findViewById(R.id.e76);
		EditText el77 = (EditText) findViewById(R.id.e77);
		EditText el78 = (EditText) findViewById(R.id.e78);
		EditText el79 = (EditText) findViewById(R.id.e79);
		EditText el80 = (EditText) findViewById(R.id.e80);
		EditText el81 = (EditText) findViewById(R.id.e81);
		EditText el82 = (EditText) findViewById(R.id.e82);
		EditText el83 = (EditText) findViewById(R.id.e83);
		EditText el84 = (EditText) findViewById(R.id.e84);
		EditText el85 = (EditText) findViewById(R.id.e85);
		EditText el86 = (EditText) findViewById(R.id.e86);
		EditText el87 = (EditText) findViewById(R.id.e87);
		EditText el88 = (EditText) findViewById(R.id.e88);
		EditText el89 = (EditText) findViewById(R.id.e89);
		EditText el90 = (EditText) findViewById(R.id.e90);
		EditText el91 = (EditText) findViewById(R.id.e91);
		EditText el92 = (EditText) findViewById(R.id.e92);
		EditText el93 = (EditText) findViewById(R.id.e93);
		EditText el94 = (EditText) findViewById(R.id.e94);
		EditText el95 = (EditText) findViewById(R.id.e95);
		EditText el96 = (EditText) findViewById(R.id.e96);
		EditText el97 = (EditText) findViewById(R.id.e97);
		EditText el98 = (EditText) findViewById(R.id.e98);
		EditText el99 = (EditText) findViewById(R.id.e99);
		
		// Boxes 2 to 9 get a one-character limit, matching the digit count of their numbers.
		// setFilters replaces the whole filter array, so any filters from the layout are dropped
		// for these boxes.
		el2.setTag(2);
		el2.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el3.setTag(3);
		el3.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el4.setTag(4); 
		el4.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el5.setTag(5);
		el5.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el6.setTag(6);
		el6.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el7.setTag(7);
		el7.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el8.setTag(8);
		el8.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el9.setTag(9); 
		el9.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
		el10.setTag(10);
		el11.setTag(11);
		el12.setTag(12);
		el13.setTag(13);
		el14.setTag(14);
		el15.setTag(15);
		el16.setTag(16);
		el17.setTag(17);
		el18.setTag(18);
		el19.setTag(19);
		el20.setTag(20);
		el21.setTag(21);
		el22.setTag(22);
		el23.setTag(23);
		el24.setTag(24);
		el25.setTag(25);
		el26.setTag(26);
		el27.setTag(27);
		el28.setTag(28);
		el29.setTag(29);
		el30.setTag(30);
		el31.setTag(31);
		el32.setTag(32);
		el33.setTag(33);
		el34.setTag(34);
		el35.setTag(35);
		el36.setTag(36);
		el37.setTag(37);
		el38.setTag(38);
		el39.setTag(39);
		el40.setTag(40);
		el41.setTag(41);
		el42.setTag(42);
		el43.setTag(43);
		el44.setTag(44);
		el45.setTag(45);
		el46.setTag(46);
		el47.setTag(47);
		el48.setTag(48);
		el49.setTag(49);
		el50.setTag(50);
		el51.setTag(51);
		el52.setTag(52);
		el53.setTag(53);
		el54.setTag(54);
		el55.setTag(55);
		el56.setTag(56);
		el57.setTag(57);
		el58.setTag(58);
		el59.setTag(59);
		el60.setTag(60);
		el61.setTag(61);
		el62.setTag(62);
		el63.setTag(63);
		el64.setTag(64);
		el65.setTag(65);
		el66.setTag(66);
		el67.setTag(67);
		el68.setTag(68);
		el69.setTag(69);
		el70.setTag(70); 
		el71.setTag(71);
		el72.setTag(72);
		el73.setTag(73);
		el74.setTag(74);
		el75.setTag(75);
		el76.setTag(76);
		el77.setTag(77);
		el78.setTag(78);
		el79.setTag(79);
		el80.setTag(80);
		el81.setTag(81);
		el82.setTag(82);
		el83.setTag(83);
		el84.setTag(84);
		el85.setTag(85);
		el86.setTag(86);
		el87.setTag(87);
		el88.setTag(88);
		el89.setTag(89);
		el90.setTag(90);
		el91.setTag(91);
		el92.setTag(92);
		el93.setTag(93);
		el94.setTag(94);
		el95.setTag(95);
		el96.setTag(96);
		el97.setTag(97);
		el98.setTag(98);
		el99.setTag(99);
		// Boxes 10 to 99 get a two-character limit, matching their two-digit numbers. For example,
		// box 42 accepts at most "42", and a third typed character is rejected by LengthFilter.
		el10.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el11.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el12.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el13.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el14.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el15.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el16.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el17.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el18.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el19.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el20.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el21.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el22.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el23.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		 el24.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el25.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el26.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el27.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el28.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el29.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el30.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el31.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el32.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el33.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el34.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el35.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el36.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el37.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el38.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el39.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el40.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el41.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el42.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el43.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el44.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el45.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el46.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el47.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el48.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el49.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el50.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el51.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el52.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el53.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el54.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el55.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el56.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el57.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el58.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el59.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el60.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el61.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el62.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el63.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el64.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el65.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el66.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el67.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el68.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el69.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el70.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el71.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el72.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el73.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el74.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el75.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el76.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el77.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el78.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el79.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el80.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el81.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el82.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el83.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el84.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el85.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el86.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el87.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el88.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el89.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el90.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el91.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el92.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el93.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el94.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el95.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el96.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el97.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el98.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
		  el99.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
	}
	
	/**
	 * Builds a map from the numbers 1 to 33 to drawable ids and shows the entry for one random
	 * key. The map is rebuilt on each call, once from onCreate and once per refresh.
	 */
	private void loadimage() {
		HashMap<Integer, Integer> image = new HashMap<Integer, Integer>();
		
		// Keys 1 to 10 map to the drawable with the same number. Key 11 maps to stk33, and keys 12
		// to 33 map to stk11 through stk32, each one below its key, so all 33 drawables are used
		// once.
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
		ImageView img = (ImageView) findViewById(R.id.imageView1);
		// image.get returns null for a key outside 1 to 33, so this line depends on
		// generateRandomNumber staying within min and max.
		img.setImageResource(image.get(generateRandomNumber()));

	}
	/**
	 * Returns an int from min to max inclusive. Math.random is in [0, 1), so scaling by max − min
	 * + 1 = 33 and truncating gives 0 to 32, then adding min gives 1 to 33. For example, 0.5 × 33
	 * = 16.5, which truncates to 16 and returns 17.
	 */
	private int generateRandomNumber() {
		return min + (int)(Math.random() * ((max - min) + 1));
	}

	/**
	 * Handles the back and home keys before deferring to the superclass. In both cases the media
	 * player is stopped, released and set to null, and the null check keeps a second key press
	 * from touching a player that was already released.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// when user presses back button from application
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// finish only marks this activity to close, so the MenuScreen start that follows still
			// goes ahead. The menu then replaces this screen instead of stacking on top of it.
			Intent in = new Intent(this, MenuScreen.class);
			finish();
			startActivity(in);
			if (mp != null) {
				mp.stop();
				mp.release();
				// Setting mp to null after release is what lets the null checks here and in the
				// home branch skip a player that is no longer usable.
				mp = null;

			}

		}

		// This branch finishes without opening another screen, and it releases the player the same
		// way as the back branch.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
			}
		}

		// Every key, including back and home after the cleanup above, is still passed to the
		// superclass, and its return value decides whether the event counts as handled.
		return super.onKeyDown(keyCode, event);

	}

}

/*
 * Runs a grid of 98 EditText boxes whose tags each hold an expected integer, and grades, reveals
 * or clears the entries all at once. verifyAnswers looks up every box by id and passes it to
 * checkAnswer. checkAnswer colours right and wrong entries and adds one to the shared answerCount
 * for each blank or wrong box. verifyAnswers then reads answerCount to choose which sound to play
 * through the shared MediaPlayer field mp. showAnswers sends each box through showAnswer, which
 * writes the tag value into blank or wrong boxes, and clearAll empties every box and restores its
 * default look; the audio flag ties a fully correct verify to the calls that reset it.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Selection;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Every public method here looks boxes up with findViewById, so ids e2 to e99, and row1 for
 * correct entries, must exist in the activity's current content view. findViewById returns null
 * for a missing id, and the next call on that view would throw NullPointerException.
 */
public class MultiplicationActivity extends Activity {
	/**
	 * Sound gate read by verifyAnswers. At 0, a fully correct check may play a success clip; at 1,
	 * that clip has already played. verifyAnswers sets it to 1 after playing, and showAnswers or a
	 * check with mistakes puts it back to 0.
	 */
	int audio = 0;
	/**
	 * Tally of blank or wrong boxes. Only checkAnswer increments it, and verifyAnswers reads it to
	 * pick between the success sound and the mistake sound.
	 */
	int answerCount = 0;
	/**
	 * Inclusive lower bound of the index drawn by generateRandomNumber1.
	 */
	int min1 = 1;
	/**
	 * Inclusive upper bound of that index, so with 1 and 4 the draw lands on one of four values.
	 */
	int max1 = 4;
	/**
	 * The single player the activity holds at a time. Every path that starts a new sound first
	 * stops and releases the old player and sets this to null, so this class never has two clips
	 * playing and never reuses a released player.
	 */
	MediaPlayer mp;
	
	/**
	 * Grades the whole grid in one pass and then plays feedback audio. Every box must be checked
	 * before answerCount is read, because the sound choice depends on the tally from all 98 calls.
	 */
	public void verifyAnswers() {
		// answer1 to answer98 map to ids e2 to e99, one higher than the local number. The same
		// mapping appears again in showAnswers and clearAll, so adding or renumbering a box means
		// changing all three lists.
		EditText answer1 = (EditText)findViewById(R.id.e2);
		EditText answer2 = (EditText)findViewById(R.id.e3);
		EditText answer3 = (EditText)findViewById(R.id.e4);
		EditText answer4 = (EditText)findViewById(R.id.e5);
		EditText answer5 = (EditText)findViewById(R.id.e6);
		EditText answer6 = (EditText)findViewById(R.id.e7);
		EditText answer7 = (EditText)findViewById(R.id.e8);
		EditText answer8 = (EditText)findViewById(R.id.e9);
		EditText answer9 = (EditText)findViewById(R.id.e10);
		EditText answer10 = (EditText)findViewById(R.id.e11);
		EditText answer11 = (EditText)findViewById(R.id.e12);
		EditText answer12 = (EditText)findViewById(R.id.e13);
		EditText answer13 = (EditText)findViewById(R.id.e14);
		EditText answer14 = (EditText)findViewById(R.id.e15);
		EditText answer15 = (EditText)findViewById(R.id.e16);
		EditText answer16 = (EditText)findViewById(R.id.e17);
		EditText answer17 = (EditText)findViewById(R.id.e18);
		EditText answer18 = (EditText)findViewById(R.id.e19);
		EditText answer19 = (EditText)findViewById(R.id.e20);
		EditText answer20 = (EditText)findViewById(R.id.e21);
		
		EditText answer21 = (EditText)findViewById(R.id.e22);
		EditText answer22 = (EditText)findViewById(R.id.e23);
		EditText answer23 = (EditText)findViewById(R.id.e24);
		EditText answer24 = (EditText)findViewById(R.id.e25);
		EditText answer25 = (EditText)findViewById(R.id.e26);
		EditText answer26 = (EditText)findViewById(R.id.e27);
		EditText answer27 = (EditText)findViewById(R.id.e28);
		EditText answer28 = (EditText)findViewById(R.id.e29);
		EditText answer29 = (EditText)findViewById(R.id.e30);
		EditText answer30 = (EditText)findViewById(R.id.e31);
		EditText answer31 = (EditText)findViewById(R.id.e32);
		EditText answer32 = (EditText)findViewById(R.id.e33);
		EditText answer33 = (EditText)findViewById(R.id.e34);
		EditText answer34 = (EditText)findViewById(R.id.e35);
		EditText answer35 = (EditText)findViewById(R.id.e36);
		EditText answer36 = (EditText)findViewById(R.id.e37);
		EditText answer37 = (EditText)findViewById(R.id.e38);
		EditText answer38 = (EditText)findViewById(R.id.e39);
		EditText answer39 = (EditText)findViewById(R.id.e40);
		EditText answer40 = (EditText)findViewById(R.id.e41);
		
		
		EditText answer41 = (EditText)findViewById(R.id.e42);
		EditText answer42 = (EditText)findViewById(R.id.e43);
		EditText answer43 = (EditText)findViewById(R.id.e44);
		EditText answer44 = (EditText)findViewById(R.id.e45);
		EditText answer45 = (EditText)findViewById(R.id.e46);
		EditText answer46 = (EditText)findViewById(R.id.e47);
		EditText answer47 = (EditText)findViewById(R.id.e48);
		EditText answer48 = (EditText)findViewById(R.id.e49);
		EditText answer49 = (EditText)findViewById(R.id.e50);
		EditText answer50 = (EditText)findViewById(R.id.e51);
		EditText answer51 = (EditText)findViewById(R.id.e52);
		EditText answer52 = (EditText)findViewById(R.id.e53);
		EditText answer53 = (EditText)findViewById(R.id.e54);
		EditText answer54 = (EditText)findViewById(R.id.e55);
		EditText answer55 = (EditText)findViewById(R.id.e56);
		EditText answer56 = (EditText)findViewById(R.id.e57);
		EditText answer57 = (EditText)findViewById(R.id.e58);
		EditText answer58 = (EditText)findViewById(R.id.e59);
		EditText answer59 = (EditText)findViewById(R.id.e60);
		EditText answer60 = (EditText)findViewById(R.id.e61);
		
		EditText answer61 = (EditText)findViewById(R.id.e62);
		EditText answer62 = (EditText)findViewById(R.id.e63);
		EditText answer63 = (EditText)findViewById(R.id.e64);
		EditText answer64 = (EditText)findViewById(R.id.e65);
		EditText answer65 = (EditText)findViewById(R.id.e66);
		EditText answer66 = (EditText)findViewById(R.id.e67);
		EditText answer67 = (EditText)findViewById(R.id.e68);
		EditText answer68 = (EditText)findViewById(R.id.e69);
		EditText answer69 = (EditText)findViewById(R.id.e70);
		EditText answer70 = (EditText)findViewById(R.id.e71);
		EditText answer71 = (EditText)findViewById(R.id.e72);
		EditText answer72 = (EditText)findViewById(R.id.e73);
		EditText answer73 = (EditText)findViewById(R.id.e74);
		EditText answer74 = (EditText)findViewById(R.id.e75);
		EditText answer75 = (EditText)findViewById(R.id.e76);
		EditText answer76 = (EditText)findViewById(R.id.e77);
		EditText answer77 = (EditText)findViewById(R.id.e78);
		EditText answer78 = (EditText)findViewById(R.id.e79);
		EditText answer79 = (EditText)findViewById(R.id.e80);
		EditText answer80 = (EditText)findViewById(R.id.e81);
		
		
		EditText answer81 = (EditText)findViewById(R.id.e82);
		EditText answer82 = (EditText)findViewById(R.id.e83);
		EditText answer83 = (EditText)findViewById(R.id.e84);
		EditText answer84 = (EditText)findViewById(R.id.e85);
		EditText answer85 = (EditText)findViewById(R.id.e86);
		EditText answer86 = (EditText)findViewById(R.id.e87);
		EditText answer87 = (EditText)findViewById(R.id.e88);
		EditText answer88 = (EditText)findViewById(R.id.e89);
		EditText answer89 = (EditText)findViewById(R.id.e90);
		EditText answer90 = (EditText)findViewById(R.id.e91);
		EditText answer91 = (EditText)findViewById(R.id.e92);
		EditText answer92 = (EditText)findViewById(R.id.e93);
		EditText answer93 = (EditText)findViewById(R.id.e94);
		EditText answer94 = (EditText)findViewById(R.id.e95);
		EditText answer95 = (EditText)findViewById(R.id.e96);
		EditText answer96 = (EditText)findViewById(R.id.e97);
		EditText answer97 = (EditText)findViewById(R.id.e98);
		EditText answer98 = (EditText)findViewById(R.id.e99);

		// Each call reads only its own box and adds to answerCount, so the order of the calls does
		// not change the final tally. If one box throws, the boxes after it are neither checked
		// nor coloured, and no sound plays.
		checkAnswer(answer1);
		checkAnswer(answer2);
		checkAnswer(answer3);
		checkAnswer(answer4);
		checkAnswer(answer5);
		checkAnswer(answer6);
		checkAnswer(answer7);
		checkAnswer(answer8);
		checkAnswer(answer9);
		checkAnswer(answer10);
		checkAnswer(answer11);
		checkAnswer(answer12);
		checkAnswer(answer13);
		checkAnswer(answer14);
		checkAnswer(answer15);
		checkAnswer(answer16);
		checkAnswer(answer17);
		checkAnswer(answer18);
		checkAnswer(answer19);
		checkAnswer(answer20);
		
		checkAnswer(answer21);
		checkAnswer(answer22);
		checkAnswer(answer23);
		checkAnswer(answer24);
		checkAnswer(answer25);
		checkAnswer(answer26);
		checkAnswer(answer27);
		checkAnswer(answer28);
		checkAnswer(answer29);
		checkAnswer(answer30);
		checkAnswer(answer31);
		checkAnswer(answer32);
		checkAnswer(answer33);
		checkAnswer(answer34);
		checkAnswer(answer35);
		checkAnswer(answer36);
		checkAnswer(answer37);
		checkAnswer(answer38);
		checkAnswer(answer39);
		checkAnswer(answer40);
		
		checkAnswer(answer41);
		checkAnswer(answer42);
		checkAnswer(answer43);
		checkAnswer(answer44);
		checkAnswer(answer45);
		checkAnswer(answer46);
		checkAnswer(answer47);
		checkAnswer(answer48);
		checkAnswer(answer49);
		checkAnswer(answer50);
		checkAnswer(answer51);
		checkAnswer(answer52);
		checkAnswer(answer53);
		checkAnswer(answer54);
		checkAnswer(answer55);
		checkAnswer(answer56);
		checkAnswer(answer57);
		checkAnswer(answer58);
		checkAnswer(answer59);
		checkAnswer(answer60);
		
		checkAnswer(answer61);
		checkAnswer(answer62);
		checkAnswer(answer63);
		checkAnswer(answer64);
		checkAnswer(answer65);
		checkAnswer(answer66);
		checkAnswer(answer67);
		checkAnswer(answer68);
		checkAnswer(answer69);
		checkAnswer(answer70);
		checkAnswer(answer71);
		checkAnswer(answer72);
		checkAnswer(answer73);
		checkAnswer(answer74);
		checkAnswer(answer75);
		checkAnswer(answer76);
		checkAnswer(answer77);
		checkAnswer(answer78);
		checkAnswer(answer79);
		checkAnswer(answer80);
		
		checkAnswer(answer81);
		checkAnswer(answer82);
		checkAnswer(answer83);
		checkAnswer(answer84);
		checkAnswer(answer85);
		checkAnswer(answer86);
		checkAnswer(answer87);
		checkAnswer(answer88);
		checkAnswer(answer89);
		checkAnswer(answer90);
		checkAnswer(answer91);
		checkAnswer(answer92);
		checkAnswer(answer93);
		checkAnswer(answer94);
		checkAnswer(answer95);
		checkAnswer(answer96);
		checkAnswer(answer97);
		checkAnswer(answer98);
		
		
		
		// Writes the tally to the debug log under the tag answerCount before the sound is chosen.
		Log.d("answerCount",""+answerCount);
		// Zero means checkAnswer found no blank box and no wrong box.
		if(answerCount ==0) {
			// Stops any clip still playing before the success branch decides whether to start a
			// new one. A second correct check in a row therefore silences the earlier sound
			// instead of overlapping it.
			if(mp!=null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			// audio is 0 on the first correct check after a reset. After playing, it becomes 1, so
			// a repeated correct check plays nothing new until showAnswers or a check with
			// mistakes sets it back to 0.
			if(audio ==0) {
				// Draws an index from 1 to 4 and plays the resource that AlphabetsUtil.greetUtil
				// returns for that index, so successive successes can play different clips.
				mp = MediaPlayer.create(this,AlphabetsUtil.greetUtil.get(generateRandomNumber1()));
				mp.start();
				audio = 1;
			}	
		}
		else {
			// Releases the current clip first, so the mistake sound never overlaps an earlier one
			// and the old player's resources are freed.
			if(mp!=null) {
				mp.stop();
				mp.release();
				mp = null;
			}
			// Re-arms the success sound, so the next fully correct check plays one.
			audio = 0;
			 // Index 5 lies outside the 1 to 4 range of the random draw, so the success branch
			 // never draws this lookup.
			 mp = MediaPlayer.create(this,AlphabetsUtil.greetUtil.get(5));
			 mp.start();
			}
	}
	/**
	 * Returns a uniformly drawn integer between min1 and max1, both ends included.
	 */
	private int generateRandomNumber1() {
		// Math.random() is in [0, 1). Multiplied by (max1 - min1 + 1) = 4 it lies in [0, 4), the
		// cast truncates that to 0 to 3, and adding min1 gives 1 to 4. For example, 0.73 * 4 =
		// 2.92, which truncates to 2, and plus 1 gives 3.
		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
	}
	
	/**
	 * Reveals the expected value in every blank or wrong box, using the same 98 lookups as
	 * verifyAnswers. Apart from resetting audio, it leaves answerCount and the media player as
	 * they are.
	 */
	public void showAnswers() {
		// Re-arms the success sound, so a fully correct check made after revealing still plays
		// one.
		audio = 0;
		// Same id mapping as in verifyAnswers, with e2 to e99 behind answer1 to answer98. The
		// lookups run again on each call, so they always reflect the current view hierarchy.
		EditText answer1 = (EditText)findViewById(R.id.e2);
		EditText answer2 = (EditText)findViewById(R.id.e3);
		EditText answer3 = (EditText)findViewById(R.id.e4);
		EditText answer4 = (EditText)findViewById(R.id.e5);
		EditText answer5 = (EditText)findViewById(R.id.e6);
		EditText answer6 = (EditText)findViewById(R.id.e7);
		EditText answer7 = (EditText)findViewById(R.id.e8);
		EditText answer8 = (EditText)findViewById(R.id.e9);
		EditText answer9 = (EditText)findViewById(R.id.e10);
		EditText answer10 = (EditText)findViewById(R.id.e11);
		EditText answer11 = (EditText)findViewById(R.id.e12);
		EditText answer12 = (EditText)findViewById(R.id.e13);
		EditText answer13 = (EditText)findViewById(R.id.e14);
		EditText answer14 = (EditText)findViewById(R.id.e15);
		EditText answer15 = (EditText)findViewById(R.id.e16);
		EditText answer16 = (EditText)findViewById(R.id.e17);
		EditText answer17 = (EditText)findViewById(R.id.e18);
		EditText answer18 = (EditText)findViewById(R.id.e19);
		EditText answer19 = (EditText)findViewById(R.id.e20);
		EditText answer20 = (EditText)findViewById(R.id.e21);
		
		EditText answer21 = (EditText)findViewById(R.id.e22);
		EditText answer22 = (EditText)findViewById(R.id.e23);
		EditText answer23 = (EditText)findViewById(R.id.e24);
		EditText answer24 = (EditText)findViewById(R.id.e25);
		EditText answer25 = (EditText)findViewById(R.id.e26);
		EditText answer26 = (EditText)findViewById(R.id.e27);
		EditText answer27 = (EditText)findViewById(R.id.e28);
		EditText answer28 = (EditText)findViewById(R.id.e29);
		EditText answer29 = (EditText)findViewById(R.id.e30);
		EditText answer30 = (EditText)findViewById(R.id.e31);
		EditText answer31 = (EditText)findViewById(R.id.e32);
		EditText answer32 = (EditText)findViewById(R.id.e33);
		EditText answer33 = (EditText)findViewById(R.id.e34);
		EditText answer34 = (EditText)findViewById(R.id.e35);
		EditText answer35 = (EditText)findViewById(R.id.e36);
		EditText answer36 = (EditText)findViewById(R.id.e37);
		EditText answer37 = (EditText)findViewById(R.id.e38);
		EditText answer38 = (EditText)findViewById(R.id.e39);
		EditText answer39 = (EditText)findViewById(R.id.e40);
		EditText answer40 = (EditText)findViewById(R.id.e41);
		
		EditText answer41 = (EditText)findViewById(R.id.e42);
		EditText answer42 = (EditText)findViewById(R.id.e43);
		EditText answer43 = (EditText)findViewById(R.id.e44);
		EditText answer44 = (EditText)findViewById(R.id.e45);
		EditText answer45 = (EditText)findViewById(R.id.e46);
		EditText answer46 = (EditText)findViewById(R.id.e47);
		EditText answer47 = (EditText)findViewById(R.id.e48);
		EditText answer48 = (EditText)findViewById(R.id.e49);
		EditText answer49 = (EditText)findViewById(R.id.e50);
		EditText answer50 = (EditText)findViewById(R.id.e51);
		EditText answer51 = (EditText)findViewById(R.id.e52);
		EditText answer52 = (EditText)findViewById(R.id.e53);
		EditText answer53 = (EditText)findViewById(R.id.e54);
		EditText answer54 = (EditText)findViewById(R.id.e55);
		EditText answer55 = (EditText)findViewById(R.id.e56);
		EditText answer56 = (EditText)findViewById(R.id.e57);
		EditText answer57 = (EditText)findViewById(R.id.e58);
		EditText answer58 = (EditText)findViewById(R.id.e59);
		EditText answer59 = (EditText)findViewById(R.id.e60);
		EditText answer60 = (EditText)findViewById(R.id.e61);
		
		
		EditText answer61 = (EditText)findViewById(R.id.e62);
		EditText answer62 = (EditText)findViewById(R.id.e63);
		EditText answer63 = (EditText)findViewById(R.id.e64);
		EditText answer64 = (EditText)findViewById(R.id.e65);
		EditText answer65 = (EditText)findViewById(R.id.e66);
		EditText answer66 = (EditText)findViewById(R.id.e67);
		EditText answer67 = (EditText)findViewById(R.id.e68);
		EditText answer68 = (EditText)findViewById(R.id.e69);
		EditText answer69 = (EditText)findViewById(R.id.e70);
		EditText answer70 = (EditText)findViewById(R.id.e71);
		EditText answer71 = (EditText)findViewById(R.id.e72);
		EditText answer72 = (EditText)findViewById(R.id.e73);
		EditText answer73 = (EditText)findViewById(R.id.e74);
		EditText answer74 = (EditText)findViewById(R.id.e75);
		EditText answer75 = (EditText)findViewById(R.id.e76);
		EditText answer76 = (EditText)findViewById(R.id.e77);
		EditText answer77 = (EditText)findViewById(R.id.e78);
		EditText answer78 = (EditText)findViewById(R.id.e79);
		EditText answer79 = (EditText)findViewById(R.id.e80);
		EditText answer80 = (EditText)findViewById(R.id.e81);
		
		
		EditText answer81 = (EditText)findViewById(R.id.e82);
		EditText answer82 = (EditText)findViewById(R.id.e83);
		EditText answer83 = (EditText)findViewById(R.id.e84);
		EditText answer84 = (EditText)findViewById(R.id.e85);
		EditText answer85 = (EditText)findViewById(R.id.e86);
		EditText answer86 = (EditText)findViewById(R.id.e87);
		EditText answer87 = (EditText)findViewById(R.id.e88);
		EditText answer88 = (EditText)findViewById(R.id.e89);
		EditText answer89 = (EditText)findViewById(R.id.e90);
		EditText answer90 = (EditText)findViewById(R.id.e91);
		EditText answer91 = (EditText)findViewById(R.id.e92);
		EditText answer92 = (EditText)findViewById(R.id.e93);
		EditText answer93 = (EditText)findViewById(R.id.e94);
		EditText answer94 = (EditText)findViewById(R.id.e95);
		EditText answer95 = (EditText)findViewById(R.id.e96);
		EditText answer96 = (EditText)findViewById(R.id.e97);
		EditText answer97 = (EditText)findViewById(R.id.e98);
		EditText answer98 = (EditText)findViewById(R.id.e99);
		
		// showAnswer leaves correct entries untouched, so they keep whatever colour a previous
		// verify gave them.
		showAnswer(answer1);
		showAnswer(answer2);
		showAnswer(answer3);
		showAnswer(answer4);
		showAnswer(answer5);
		showAnswer(answer6);
		showAnswer(answer7);
		showAnswer(answer8);
		showAnswer(answer9);
		showAnswer(answer10);
		showAnswer(answer11);
		showAnswer(answer12);
		showAnswer(answer13);
		showAnswer(answer14);
		showAnswer(answer15);
		showAnswer(answer16);
		showAnswer(answer17);
		showAnswer(answer18);
		showAnswer(answer19);
		showAnswer(answer20);
		
		showAnswer(answer21);
		showAnswer(answer22);
		showAnswer(answer23);
		showAnswer(answer24);
		showAnswer(answer25);
		showAnswer(answer26);
		showAnswer(answer27);
		showAnswer(answer28);
		showAnswer(answer29);
		showAnswer(answer30);
		showAnswer(answer31);
		showAnswer(answer32);
		showAnswer(answer33);
		showAnswer(answer34);
		showAnswer(answer35);
		showAnswer(answer36);
		showAnswer(answer37);
		showAnswer(answer38);
		showAnswer(answer39);
		showAnswer(answer40);
		
		showAnswer(answer41);
		showAnswer(answer42);
		showAnswer(answer43);
		showAnswer(answer44);
		showAnswer(answer45);
		showAnswer(answer46);
		showAnswer(answer47);
		showAnswer(answer48);
		showAnswer(answer49);
		showAnswer(answer50);
		showAnswer(answer51);
		showAnswer(answer52);
		showAnswer(answer53);
		showAnswer(answer54);
		showAnswer(answer55);
		showAnswer(answer56);
		showAnswer(answer57);
		showAnswer(answer58);
		showAnswer(answer59);
		showAnswer(answer60);
		
		showAnswer(answer61);
		showAnswer(answer62);
		showAnswer(answer63);
		showAnswer(answer64);
		showAnswer(answer65);
		showAnswer(answer66);
		showAnswer(answer67);
		showAnswer(answer68);
		showAnswer(answer69);
		showAnswer(answer70);
		showAnswer(answer71);
		showAnswer(answer72);
		showAnswer(answer73);
		showAnswer(answer74);
		showAnswer(answer75);
		showAnswer(answer76);
		showAnswer(answer77);
		showAnswer(answer78);
		showAnswer(answer79);
		showAnswer(answer80);
		
		showAnswer(answer81);
		showAnswer(answer82);
		showAnswer(answer83);
		showAnswer(answer84);
		showAnswer(answer85);
		showAnswer(answer86);
		showAnswer(answer87);
		showAnswer(answer88);
		showAnswer(answer89);
		showAnswer(answer90);
		showAnswer(answer91);
		showAnswer(answer92);
		showAnswer(answer93);
		showAnswer(answer94);
		showAnswer(answer95);
		showAnswer(answer96);
		showAnswer(answer97);
		showAnswer(answer98);
		
	}
	
	/**
	 * Resets the grid for a fresh attempt. It empties all 98 boxes, restores each box's default
	 * background and black text, and puts focus back in the first box, leaving answerCount, audio
	 * and mp unchanged.
	 */
	public void clearAll() {
		EditText answer1 = (EditText)findViewById(R.id.e2);
		EditText answer2 = (EditText)findViewById(R.id.e3);
		EditText answer3 = (EditText)findViewById(R.id.e4);
		EditText answer4 = (EditText)findViewById(R.id.e5);
		EditText answer5 = (EditText)findViewById(R.id.e6);
		EditText answer6 = (EditText)findViewById(R.id.e7);
		EditText answer7 = (EditText)findViewById(R.id.e8);
		EditText answer8 = (EditText)findViewById(R.id.e9);
		EditText answer9 = (EditText)findViewById(R.id.e10);
		EditText answer10 = (EditText)findViewById(R.id.e11);
		EditText answer11 = (EditText)findViewById(R.id.e12);
		EditText answer12 = (EditText)findViewById(R.id.e13);
		EditText answer13 = (EditText)findViewById(R.id.e14);
		EditText answer14 = (EditText)findViewById(R.id.e15);
		EditText answer15 = (EditText)findViewById(R.id.e16);
		EditText answer16 = (EditText)findViewById(R.id.e17);
		EditText answer17 = (EditText)findViewById(R.id.e18);
		EditText answer18 = (EditText)findViewById(R.id.e19);
		EditText answer19 = (EditText)findViewById(R.id.e20);
		EditText answer20 = (EditText)findViewById(R.id.e21);
		
		EditText answer21 = (EditText)findViewById(R.id.e22);
		EditText answer22 = (EditText)findViewById(R.id.e23);
		EditText answer23 = (EditText)findViewById(R.id.e24);
		EditText answer24 = (EditText)findViewById(R.id.e25);
		EditText answer25 = (EditText)findViewById(R.id.e26);
		EditText answer26 = (EditText)findViewById(R.id.e27);
		EditText answer27 = (EditText)findViewById(R.id.e28);
		EditText answer28 = (EditText)findViewById(R.id.e29);
		EditText answer29 = (EditText)findViewById(R.id.e30);
		EditText answer30 = (EditText)findViewById(R.id.e31);
		EditText answer31 = (EditText)findViewById(R.id.e32);
		EditText answer32 = (EditText)findViewById(R.id.e33);
		EditText answer33 = (EditText)findViewById(R.id.e34);
		EditText answer34 = (EditText)findViewById(R.id.e35);
		EditText answer35 = (EditText)findViewById(R.id.e36);
		EditText answer36 = (EditText)findViewById(R.id.e37);
		EditText answer37 = (EditText)findViewById(R.id.e38);
		EditText answer38 = (EditText)findViewById(R.id.e39);
		EditText answer39 = (EditText)findViewById(R.id.e40);
		EditText answer40 = (EditText)findViewById(R.id.e41);
		
		EditText answer41 = (EditText)findViewById(R.id.e42);
		EditText answer42 = (EditText)findViewById(R.id.e43);
		EditText answer43 = (EditText)findViewById(R.id.e44);
		EditText answer44 = (EditText)findViewById(R.id.e45);
		EditText answer45 = (EditText)findViewById(R.id.e46);
		EditText answer46 = (EditText)findViewById(R.id.e47);
		EditText answer47 = (EditText)findViewById(R.id.e48);
		EditText answer48 = (EditText)findViewById(R.id.e49);
		EditText answer49 = (EditText)findViewById(R.id.e50);
		EditText answer50 = (EditText)findViewById(R.id.e51);
		EditText answer51 = (EditText)findViewById(R.id.e52);
		EditText answer52 = (EditText)findViewById(R.id.e53);
		EditText answer53 = (EditText)findViewById(R.id.e54);
		EditText answer54 = (EditText)findViewById(R.id.e55);
		EditText answer55 = (EditText)findViewById(R.id.e56);
		EditText answer56 = (EditText)findViewById(R.id.e57);
		EditText answer57 = (EditText)findViewById(R.id.e58);
		EditText answer58 = (EditText)findViewById(R.id.e59);
		EditText answer59 = (EditText)findViewById(R.id.e60);
		EditText answer60 = (EditText)findViewById(R.id.e61);
		
		EditText answer61 = (EditText)findViewById(R.id.e62);
		EditText answer62 = (EditText)findViewById(R.id.e63);
		EditText answer63 = (EditText)findViewById(R.id.e64);
		EditText answer64 = (EditText)findViewById(R.id.e65);
		EditText answer65 = (EditText)findViewById(R.id.e66);
		EditText answer66 = (EditText)findViewById(R.id.e67);
		EditText answer67 = (EditText)findViewById(R.id.e68);
		EditText answer68 = (EditText)findViewById(R.id.e69);
		EditText answer69 = (EditText)findViewById(R.id.e70);
		EditText answer70 = (EditText)findViewById(R.id.e71);
		EditText answer71 = (EditText)findViewById(R.id.e72);
		EditText answer72 = (EditText)findViewById(R.id.e73);
		EditText answer73 = (EditText)findViewById(R.id.e74);
		EditText answer74 = (EditText)findViewById(R.id.e75);
		EditText answer75 = (EditText)findViewById(R.id.e76);
		EditText answer76 = (EditText)findViewById(R.id.e77);
		EditText answer77 = (EditText)findViewById(R.id.e78);
		EditText answer78 = (EditText)findViewById(R.id.e79);
		EditText answer79 = (EditText)findViewById(R.id.e80);
		EditText answer80 = (EditText)findViewById(R.id.e81);
		
		
		EditText answer81 = (EditText)findViewById(R.id.e82);
		EditText answer82 = (EditText)findViewById(R.id.e83);
		EditText answer83 = (EditText)findViewById(R.id.e84);
		EditText answer84 = (EditText)findViewById(R.id.e85);
		EditText answer85 = (EditText)findViewById(R.id.e86);
		EditText answer86 = (EditText)findViewById(R.id.e87);
		EditText answer87 = (EditText)findViewById(R.id.e88);
		EditText answer88 = (EditText)findViewById(R.id.e89);
		EditText answer89 = (EditText)findViewById(R.id.e90);
		EditText answer90 = (EditText)findViewById(R.id.e91);
		EditText answer91 = (EditText)findViewById(R.id.e92);
		EditText answer92 = (EditText)findViewById(R.id.e93);
		EditText answer93 = (EditText)findViewById(R.id.e94);
		EditText answer94 = (EditText)findViewById(R.id.e95);
		EditText answer95 = (EditText)findViewById(R.id.e96);
		EditText answer96 = (EditText)findViewById(R.id.e97);
		EditText answer97 = (EditText)findViewById(R.id.e98);
		EditText answer98 = (EditText)findViewById(R.id.e99);
		
		// Text is emptied before the styles are reset. The two groups of calls change different
		// properties, so swapping them would give the same final state.
		answer1.setText("");
		answer2.setText("");
		answer3.setText("");
		answer4.setText("");
		answer5.setText("");
		answer6.setText("");
		answer7.setText("");
		answer8.setText("");
		answer9.setText("");
		answer10.setText("");
		answer11.setText("");
		answer12.setText("");
		answer13.setText("");
		answer14.setText("");
		answer15.setText("");
		answer16.setText("");
		answer17.setText("");
		answer18.setText("");
		answer19.setText("");
		answer20.setText("");
		
		answer21.setText("");
		answer22.setText("");
		answer23.setText("");
		answer24.setText("");
		answer25.setText("");
		answer26.setText("");
		answer27.setText("");
		answer28.setText("");
		answer29.setText("");
		answer30.setText("");
		answer31.setText("");
		answer32.setText("");
		answer33.setText("");
		answer34.setText("");
		answer35.setText("");
		answer36.setText("");
		answer37.setText("");
		answer38.setText("");
		answer39.setText("");
		answer40.setText("");
		
		answer41.setText("");
		answer42.setText("");
		answer43.setText("");
		answer44.setText("");
		answer45.setText("");
		answer46.setText("");
		answer47.setText("");
		answer48.setText("");
		answer49.setText("");
		answer50.setText("");
		answer51.setText("");
		answer52.setText("");
		answer53.setText("");
		answer54.setText("");
		answer55.setText("");
		answer56.setText("");
		answer57.setText("");
		answer58.setText("");
		answer59.setText("");
		answer60.setText("");
		
		answer61.setText("");
		answer62.setText("");
		answer63.setText("");
		answer64.setText("");
		answer65.setText("");
		answer66.setText("");
		answer67.setText("");
		answer68.setText("");
		answer69.setText("");
		answer70.setText("");
		answer71.setText("");
		answer72.setText("");
		answer73.setText("");
		answer74.setText("");
		answer75.setText("");
		answer76.setText("");
		answer77.setText("");
		answer78.setText("");
		answer79.setText("");
		answer80.setText("");
		
		answer81.setText("");
		answer82.setText("");
		answer83.setText("");
		answer84.setText("");
		answer85.setText("");
		answer86.setText("");
		answer87.setText("");
		answer88.setText("");
		answer89.setText("");
		answer90.setText("");
		answer91.setText("");
		answer92.setText("");
		answer93.setText("");
		answer94.setText("");
		answer95.setText("");
		answer96.setText("");
		answer97.setText("");
		answer98.setText("");
		
		// clearBackground also undoes the blue text that checkAnswer and showAnswer set, which
		// emptying the text alone would keep for the next entry.
		clearBackground(answer1);
		clearBackground(answer2);
		clearBackground(answer3);
		clearBackground(answer4);
		clearBackground(answer5);
		clearBackground(answer6);
		clearBackground(answer7);
		clearBackground(answer8);
		clearBackground(answer9);
		clearBackground(answer10);
		clearBackground(answer11);
		clearBackground(answer12);
		clearBackground(answer13);
		clearBackground(answer14);
		clearBackground(answer15);
		clearBackground(answer16);
		clearBackground(answer17);
		clearBackground(answer18);
		clearBackground(answer19);
		clearBackground(answer20);
		
		clearBackground(answer21);
		clearBackground(answer22);
		clearBackground(answer23);
		clearBackground(answer24);
		clearBackground(answer25);
		clearBackground(answer26);
		clearBackground(answer27);
		clearBackground(answer28);
		clearBackground(answer29);
		clearBackground(answer30);
		clearBackground(answer31);
		clearBackground(answer32);
		clearBackground(answer33);
		clearBackground(answer34);
		clearBackground(answer35);
		clearBackground(answer36);
		clearBackground(answer37);
		clearBackground(answer38);
		clearBackground(answer39);
		clearBackground(answer40);
		
		clearBackground(answer41);
		clearBackground(answer42);
		clearBackground(answer43);
		clearBackground(answer44);
		clearBackground(answer45);
		clearBackground(answer46);
		clearBackground(answer47);
		clearBackground(answer48);
		clearBackground(answer49);
		clearBackground(answer50);
		clearBackground(answer51);
		clearBackground(answer52);
		clearBackground(answer53);
		clearBackground(answer54);
		clearBackground(answer55);
		clearBackground(answer56);
		clearBackground(answer57);
		clearBackground(answer58);
		clearBackground(answer59);
		clearBackground(answer60);
		
		clearBackground(answer61);
		clearBackground(answer62);
		clearBackground(answer63);
		clearBackground(answer64);
		clearBackground(answer65);
		clearBackground(answer66);
		clearBackground(answer67);
		clearBackground(answer68);
		clearBackground(answer69);
		clearBackground(answer70);
		clearBackground(answer71);
		clearBackground(answer72);
		clearBackground(answer73);
		clearBackground(answer74);
		clearBackground(answer75);
		clearBackground(answer76);
		clearBackground(answer77);
		clearBackground(answer78);
		clearBackground(answer79);
		clearBackground(answer80);
		
		clearBackground(answer81);
		clearBackground(answer82);
		clearBackground(answer83);
		clearBackground(answer84);
		clearBackground(answer85);
		clearBackground(answer86);
		clearBackground(answer87);
		clearBackground(answer88);
		clearBackground(answer89);
		clearBackground(answer90);
		clearBackground(answer91);
		clearBackground(answer92);
		clearBackground(answer93);
		clearBackground(answer94);
		clearBackground(answer95);
		clearBackground(answer96);
		clearBackground(answer97);
		clearBackground(answer98);
		
		// Sets the selection in the first box from its own current selection start, on the text
		// that was just emptied above.
		Selection.setSelection(answer1.getText(), answer1.getSelectionStart());
		// Gives focus to answer1, so typing resumes there after the reset.
		answer1.requestFocus();
	}
	/**
	 * Restores one box to its unmarked look, with the box112 drawable and black text.
	 */
	public void clearBackground(EditText answer) {
		// Loads the drawable through the box's own context. checkAnswer and showAnswer apply the
		// same box112 resource through setBackgroundResource, so a correct or revealed box differs
		// from a cleared one only by text colour.
		answer.setBackgroundDrawable(answer.getContext().getResources().getDrawable(R.drawable.box112));
		answer.setTextColor(Color.BLACK);

	}
	
	/**
	 * Grades one box against the Integer stored in its tag. A correct entry gets the box112
	 * background and blue text, and a wrong entry gets the wrong9 background and adds one to
	 * answerCount. A blank box adds one to answerCount and keeps its current look.
	 */
	public void checkAnswer(EditText answer) {
		// Only non-empty text is parsed. Empty text goes to the else branch and counts as a miss.
		if (answer.getText()!=null && answer.getText().length() > 0) {
			// Text is trimmed before parsing, so " 12 " reads as 12. Text that is not a plain
			// integer after trimming, including whitespace only, makes Integer.parseInt throw
			// NumberFormatException, which also ends the rest of verifyAnswers.
			int answerValue = Integer.parseInt(answer.getText().toString()
					.trim());
			// The tag must be an Integer. A null tag throws NullPointerException on unboxing, and
			// a tag of any other type throws ClassCastException.
			int answerTag = (Integer) answer.getTag();
			// The comparison is between ints, so tag 42 matches both "42" and "042".
			if (answerTag == answerValue) {
				LinearLayout l = (LinearLayout) findViewById(R.id.row1);
				for (int i = 0; i < l.getChildCount(); i++) {
				}
				// Sets the neutral background again in case an earlier check had marked this box
				// with wrong9.
				answer.setBackgroundResource(R.drawable.box112);
				// Blue text marks a correct entry; clearBackground turns it back to black.
				answer.setTextColor(Color.parseColor("#0851c4"));
			} else {
				// wrong9 stays until a later check finds the box correct, showAnswer reveals it,
				// or clearAll resets it. The wrong text and its colour are left as typed.
				answer.setBackgroundResource(R.drawable.wrong9);
				// Each wrong box adds one, so any single mistake sends verifyAnswers to the
				// mistake sound.
				answerCount++;

			}
		}
		else {
			// A blank box also counts as a miss, so the success sound needs all 98 boxes filled in
			// and correct.
			answerCount++;
		}
	}
	
	/**
	 * Reveals the expected value in one box. A correct entry is not changed; a wrong or blank one
	 * gets the box112 background, the tag value as its text, and blue text.
	 */
	public void showAnswer(EditText answer) {
		// Unlike in checkAnswer, the tag is read before the emptiness test, so even a blank box
		// needs an Integer tag or this line throws.
		int answerTag = (Integer) answer.getTag();
		// Non-empty text is parsed the same way as in checkAnswer and throws the same
		// NumberFormatException on non-numeric input.
		if (answer.getText()!=null && answer.getText().length() > 0) {
			int answerValue = Integer.parseInt(answer.getText().toString()
					.trim());

			if (answerTag == answerValue) {
				LinearLayout l = (LinearLayout) findViewById(R.id.row1);
				for (int i = 0; i < l.getChildCount(); i++) {
				}
			} else {
				// Wrong entry: with tag 42 and text "24", any wrong9 background from a check is
				// replaced by box112, and the text becomes "42" in blue. The box then looks the
				// same as a correct box after checkAnswer.
				answer.setBackgroundResource(R.drawable.box112);
				answer.setText(String.valueOf(answerTag));
				answer.setTextColor(Color.parseColor("#0851c4"));

			}
		}
		
		else {
			// Blank box: the tag value is filled in with the same look as a replaced wrong entry.
			// Once showAnswers has run over every box, none is left empty.
			answer.setBackgroundResource(R.drawable.box112);
			answer.setText(String.valueOf(answerTag));
			answer.setTextColor(Color.parseColor("#0851c4"));
		}
	}
	

	/** Frees the player however the screen goes away, not only by Back. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mp is null before any clip has been created and after verifyAnswers has released one
		// without starting another. This check keeps release from being called on null.
		if (mp != null) {
			mp.release();
		}
	}
}

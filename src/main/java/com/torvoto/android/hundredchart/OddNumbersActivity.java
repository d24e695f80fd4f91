/*
 * Runs a number-chart exercise in which the user types numbers into a grid of text boxes and
 * checks them. On creation, setOddTxtListeners tags each box with the number it expects and wires
 * the check, refresh and show-answer buttons, and loadimage shows a random picture.
 * validateanswers, showAnswer and clearAnswer walk the same rows the tagging loop walked and
 * compare each entry with its tag. Sound plays through one shared MediaPlayer, which is stopped
 * and released before each new clip and when leaving the screen.
 */
package com.torvoto.android.hundredchart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public class OddNumbersActivity extends Activity {
    /**
     * Shared player for the feedback clip; null whenever no clip is held.
     */
    MediaPlayer mp;
    /**
     * Set to 1 after the success clip plays, which blocks it from playing again until refresh or a
     * wrong check sets it back to 0.
     */
    int audio = 0;
    ImageView ok, answer;
    /**
     * Count of wrong or empty boxes from one check; the ok handler sets it back to 0 after each
     * check so counts do not build up between checks.
     */
    int answerCount = 0;
    /**
     * Inclusive range of greetUtil keys picked for the success clip.
     */
    int min1 = 1;
    int max1 = 4;
    /**
     * Inclusive range of keys in the picture map built by loadimage.
     */
    int min = 1;
    int max = 33;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oddnumbers);

        // The boxes must be tagged before any handler reads the tags.
        setOddTxtListeners();
        loadimage();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adview);
        // Marks the ad request for child-directed treatment.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mAdView.loadAd(adRequest);

        scrollView = (ScrollView) findViewById(R.id.scrolls);

        scrollView.fullScroll(ScrollView.FOCUS_UP);

    }

    /**
     * Set in onCreate so the screen can open scrolled to the top.
     */
    ScrollView scrollView;

    private void setOddTxtListeners() {
        audio = 0;
        LinearLayout main = (LinearLayout) findViewById(R.id.main);
        int number = 0;
        Log.d("layoutcount", main.getChildCount() + "");
        // Only the children of main from index 2 up to the one before the last are treated as rows
        // of boxes, and each must be a LinearLayout.
        for (int i = 2; i < main.getChildCount() - 1; i++) {
            LinearLayout l = (LinearLayout) main.getChildAt(i);

            for (int j = 1; j <= l.getChildCount(); j++) {
                // The counter runs over every child of every row, not only the boxes, so a box's
                // tag is its running position. The first box of the first row gets 1.
                number++;
                // Only the first, third, fifth and so on child of a row is cast to EditText and
                // tagged.
                if (j % 2 != 0) {
                    EditText txt = ((EditText) l.getChildAt(j - 1));
                    txt.setTag(number);
                    // The length limit follows the digit count of the expected number: 7 allows 1
                    // character, 45 allows 2 and 101 allows 3.
                    if (number < 10) {
                        txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                    } else if (number < 100) {
                        txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    } else {
                        txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    }
                    txt.setTextColor(Color.BLACK);
                }
            }
        }

        ok = (ImageView) findViewById(R.id.ok);
        answer = (ImageView) findViewById(R.id.answer);
        ImageView refresh = (ImageView) findViewById(R.id.refresh);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateanswers();
                answerCount = 0;
            }
        });


        // Resets the round: clears the boxes, picks a new picture and brings back both buttons
        // that a correct check or show-answer may have hidden.
        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                audio = 0;
                clearAnswer();
                loadimage();

                ok.setVisibility(View.VISIBLE);
                ok.setClickable(true);
                answer.setVisibility(View.VISIBLE);
                answer.setClickable(true);
            }
        });


        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Revealing the answers hides ok so the revealed grid cannot be checked as a
                // solution.
                showAnswer();
                ok.setVisibility(View.INVISIBLE);
                ok.setClickable(false);
            }
        });

    }


    protected void clearAnswer() {
        LinearLayout main = (LinearLayout) findViewById(R.id.main);

        for (int i = 2; i < main.getChildCount() - 1; i++) {
            LinearLayout l = (LinearLayout) main.getChildAt(i);

            for (int j = 1; j <= l.getChildCount(); j++) {
                if (j % 2 != 0) {
                    EditText txt = ((EditText) l.getChildAt(j - 1));
                    // Relies on the tag set by setOddTxtListeners; an untagged box would fail
                    // here.
                    int number = (int) txt.getTag();
                    txt.setText(null);
                    // Puts the cursor back in the first box after clearing.
                    if (number == 1) {
                        txt.requestFocus();
                    }
                    txt.setTextColor(Color.BLACK);
                    txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.contactborder6));
                }
            }
        }

    }


    protected void showAnswer() {
        LinearLayout main = (LinearLayout) findViewById(R.id.main);

        for (int i = 2; i < main.getChildCount() - 1; i++) {
            LinearLayout l = (LinearLayout) main.getChildAt(i);

            for (int j = 1; j <= l.getChildCount(); j++) {
                if (j % 2 != 0) {
                    EditText txt = ((EditText) l.getChildAt(j - 1));
                    int number = (int) txt.getTag();
                    // The blank check below tests the untrimmed text, while parsing uses the
                    // trimmed text.
                    String answer = txt.getText().toString().trim();

                    if (txt.getText() != null && txt.getText().length() > 0) {
                        int answernum = Integer.parseInt(answer);
                        // Correct entries are left as typed; only wrong or blank boxes are filled
                        // with their tag in blue.
                        if (answernum != number) {
                            txt.setText(number + "");
                            txt.setTextColor(Color.parseColor("#0851c4"));
                            txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.contactborder6));
                        }
                    } else {
                        txt.setText(number + "");
                        txt.setTextColor(Color.parseColor("#0851c4"));
                        txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.contactborder6));
                    }
                }
            }
        }

    }


    protected void validateanswers() {
        LinearLayout main = (LinearLayout) findViewById(R.id.main);

        for (int i = 2; i < main.getChildCount() - 1; i++) {
            LinearLayout l = (LinearLayout) main.getChildAt(i);

            for (int j = 1; j <= l.getChildCount(); j++) {
                if (j % 2 != 0) {
                    EditText txt = ((EditText) l.getChildAt(j - 1));
                    int number = (int) txt.getTag();
                    String answer = txt.getText().toString().trim();

                    // A blank box counts as wrong but keeps its background, while a wrong number
                    // gets the wrong5 background. parseInt throws for text that is not a whole
                    // number.
                    if (answer != null && answer.length() > 0) {
                        int answernum = Integer.parseInt(answer);
                        if (answernum != number) {
                            answerCount++;

                            txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.wrong5));
                        } else {
                            txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.contactborder6));
                            txt.setTextColor(Color.parseColor("#0851c4"));
                        }
                    } else {
                        answerCount++;
                    }
                }
            }
        }
        Log.d("answerCount", answerCount + "");
        // A count of zero means every box matched its tag.
        if (answerCount == 0) {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
            if (audio == 0) {
                // Plays one of the clips under greetUtil keys 1 to 4, then hides both buttons so
                // the finished grid cannot be checked or revealed again.
                mp = MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(generateRandomNumber1()));
                mp.start();
                audio = 1;
                ok.setVisibility(View.INVISIBLE);
                ok.setClickable(false);

                answer.setVisibility(View.INVISIBLE);
                answer.setClickable(false);
            }
        } else {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
            // Any failed check resets the flag, so the next full success plays a clip again.
            audio = 0;
            Animation animShake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
            answer.startAnimation(animShake);

            // Key 5 of greetUtil is the clip used for a wrong check, played along with the shake
            // on the answer button.
            mp = MediaPlayer.create(this, AlphabetsUtil.greetUtil.get(5));
            mp.start();
        }
    }


    private int generateRandomNumber1() {
        // Math.random is in [0,1), so the scaled value is below 4 and truncates to 0 to 3, giving
        // 1 to 4. For example, 0.9 becomes 3.6, then 3, then 4.
        return min1 + (int) (Math.random() * ((max1 - min1) + 1));
    }

    private void loadimage() {
        // The map is rebuilt on every call. Keys 1 to 33 match min and max, so every draw finds a
        // drawable.
        HashMap<Integer, Integer> imageIdMap = new HashMap<Integer, Integer>();
        imageIdMap.put(1, R.drawable.stk1);
        imageIdMap.put(2, R.drawable.stk2);
        imageIdMap.put(3, R.drawable.stk3);
        imageIdMap.put(4, R.drawable.stk4);
        imageIdMap.put(5, R.drawable.stk5);
        imageIdMap.put(6, R.drawable.stk6);
        imageIdMap.put(7, R.drawable.stk7);
        imageIdMap.put(8, R.drawable.stk8);
        imageIdMap.put(9, R.drawable.stk9);
        imageIdMap.put(10, R.drawable.stk10);
        imageIdMap.put(11, R.drawable.stk33);
        imageIdMap.put(12, R.drawable.stk11);
        imageIdMap.put(13, R.drawable.stk12);
        imageIdMap.put(14, R.drawable.stk13);
        imageIdMap.put(15, R.drawable.stk14);
        imageIdMap.put(16, R.drawable.stk15);
        imageIdMap.put(17, R.drawable.stk16);
        imageIdMap.put(18, R.drawable.stk17);
        imageIdMap.put(19, R.drawable.stk18);
        imageIdMap.put(20, R.drawable.stk19);
        imageIdMap.put(21, R.drawable.stk20);
        imageIdMap.put(22, R.drawable.stk21);
        imageIdMap.put(23, R.drawable.stk22);
        imageIdMap.put(24, R.drawable.stk23);
        imageIdMap.put(25, R.drawable.stk24);
        imageIdMap.put(26, R.drawable.stk25);
        imageIdMap.put(27, R.drawable.stk26);
        imageIdMap.put(28, R.drawable.stk27);
        imageIdMap.put(29, R.drawable.stk28);
        imageIdMap.put(30, R.drawable.stk29);
        imageIdMap.put(31, R.drawable.stk30);
        imageIdMap.put(32, R.drawable.stk31);
        imageIdMap.put(33, R.drawable.stk32);

        ImageView img = (ImageView) findViewById(R.id.imageView1);
        img.setImageResource(imageIdMap.get(generateRandomNumber()));

    }

    private int generateRandomNumber() {
        // Same formula as generateRandomNumber1 over 1 to 33. For example, 0.5 gives 16 plus 1,
        // which is 17.
        return min + (int) (Math.random() * ((max - min) + 1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK, which releases the player and goes back to MenuScreen.
        if (keyCode == 4) {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
            Intent in = new Intent(this, MenuScreen.class);
            finish();
            startActivity(in);
        }
        // 3 is KeyEvent.KEYCODE_HOME, which releases the player and closes this screen without
        // opening another.
        if (keyCode == 3) {
            if (mp != null) {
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
        super.onDestroy();
        // A player already nulled by the key handler or validateanswers is skipped here.
        if (mp != null) {
            mp.release();
        }
    }
}

/*
 * Helpers shared by the Robolectric screen tests: they start screens, report which activity a
 * screen launched, press back, and read backgrounds, texts and chart input cells. clipsPlay must
 * run before a screen creates its players, because only then does the create listener record each
 * new player in players, which lastClip reads.
 */
package com.torvoto.android.hundredchart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared steps of the screen tests. */
final class TestSupport {
	/**
	 * The four praise clip resource ids that lastClip results can be checked against.
	 */
	static final List<Integer> PRAISE = Arrays.asList(R.raw.brilliant, R.raw.excellent, R.raw.fantastic,
			R.raw.marvellous);

	/** Every player the screen creates, oldest first. */
	static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	/** Robolectric's MediaPlayer needs to be told that every clip can be played. */
	static void clipsPlay() {
		// The list is static, so clearing it keeps players from an earlier test out of this one.
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static int lastClip() {
		// With no player created since clipsPlay, the list is empty and get throws
		// IndexOutOfBoundsException.
		return shadowOf(players.get(players.size() - 1)).getSourceResId();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent());
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup drives the activity through create, start, resume and visible, so its views exist
		// on return.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String opened(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Null when the activity started nothing; Robolectric removes each intent it returns, so a
		// later call sees the next one.
		return next == null ? null : next.getComponent().getClassName();
	}

	static void pressBack(Activity activity) {
		// Only a key-down event is sent; no key-up follows.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static int background(View view) {
		// The drawable resource id the view's background was loaded from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static String text(TextView view) {
		return view.getText().toString();
	}

	/** The input cells of a chart's rows (children 2 .. n-2 of main), in reading order. */
	static List<EditText> inputs(Activity activity) {
		ViewGroup main = activity.findViewById(R.id.main);
		List<EditText> inputs = new ArrayList<EditText>();
		// Each child in this range is cast to ViewGroup, so a plain view there throws
		// ClassCastException.
		for (int i = 2; i < main.getChildCount() - 1; i++) {
			ViewGroup row = (ViewGroup) main.getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j++) {
				if (row.getChildAt(j) instanceof EditText) {
					inputs.add((EditText) row.getChildAt(j));
				}
			}
		}
		return inputs;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}
}

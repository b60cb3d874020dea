/*
 * Robolectric tests that drive MainActivity through its own screen and read back both the views
 * and the default SharedPreferences, which the activity loads from and saves to. Each test seeds
 * preferences if it needs to, builds the activity with open(), then taps views or menu items and
 * checks texts, colours, wheel degrees and stored keys. Sessions run on a background executor in
 * real time, so waitFor must alternate sleeping with idling the main looper, or the UI never sees
 * the ticks. Settings changes are checked across the restart that saving triggers.
 */
package com.jallario.kegel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Seeded before open() so that the activity finds the values when it is created, and read
	 * afterwards to see what it stored.
	 */
	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	MainActivity open() {
		// setup() takes the activity through creation to resumed, so its views, action bar and
		// options menu all exist before a test touches them.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Searches from the decor view, so any view in the activity's window can be found by id.
	 */
	static String text(MainActivity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/**
	 * Same pattern the activity is expected to store under "date": two-digit day, two-digit month,
	 * four-digit year, digits only.
	 */
	static String today() {
		return DateFormat.format("ddMMyyyy", Calendar.getInstance()).toString();
	}

	/** Lets the session's executor tick in real time and hands its messages to the UI thread. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds of 50 ms, about ten seconds in all. The sleep lets the executor
		// thread advance; idling the paused main looper then runs whatever it posted.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the condition still does not hold once the rounds run out.
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void opensWithDefaultSettingsAndTodaysCount() {
		MainActivity a = open();
		// The home flag must be cleared in the action bar's display options.
		assertEquals(0, a.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME);
		// With nothing stored, the activity falls back to 2 s, 2 s and 10 reps.
		assertEquals("Squeeze: 2 s", text(a, R.id.sq));
		assertEquals("Relax: 2 s", text(a, R.id.rel));
		assertEquals("Reps: 10", text(a, R.id.reps));
		assertEquals("0", text(a, R.id.digi));
		assertEquals("0", text(a, R.id.allreps));
		// Opening the screen alone records today's date.
		assertEquals(today(), sp.getString("date", ""));
	}

	@Test
	public void todaysTotalIsRestoredOnlyOnTheSameDay() {
		// A total saved under today's date is shown as it is on the next open.
		sp.edit().putString("date", today()).putInt("allreps", 7).commit();
		assertEquals("7", text(open(), R.id.allreps));
		// Any other date makes the next open show 0, write 0 back to "allreps" and store today's
		// date.
		sp.edit().putString("date", "01012000").commit();
		assertEquals("0", text(open(), R.id.allreps));
		assertEquals(0, sp.getInt("allreps", -1));
		assertEquals(today(), sp.getString("date", ""));
	}

	@Test
	public void sessionShowsPhasesCountsRepsAndStops() throws Exception {
		// Both timing keys at 1 and two reps keep the whole session within a few seconds.
		sp.edit().putInt("timec", 1).putInt("timer", 1).putInt("reps", 2).commit();
		MainActivity a = open();
		ProgressWheel wheel = a.findViewById(R.id.progressBarTwo);
		TextView phase = a.findViewById(R.id.text);
		wheel.performClick();
		waitFor(() -> a.myProgress == 1);
		assertEquals("Squeeze", phase.getText().toString());
		assertEquals(a.getResources().getColor(R.color.red), phase.getCurrentTextColor());
		// A quarter turn: ProgressWheel sweeps this many degrees clockwise from the top.
		assertEquals(90, wheel.progress);
		waitFor(() -> a.myProgress == 2);
		assertEquals("Relax", phase.getText().toString());
		assertEquals(a.getResources().getColor(R.color.green), phase.getCurrentTextColor());
		// Once the session ends, both the session count and today's total reach 2, the total is
		// saved, and the wheel is cleared to 0.
		waitFor(() -> a.idle);
		assertEquals("2", text(a, R.id.digi));
		assertEquals("2", text(a, R.id.allreps));
		assertEquals(2, sp.getInt("allreps", 0));
		assertEquals(0, wheel.progress);
	}

	@Test
	public void tapPausesTheSessionAndTheNextTapGoesOn() throws Exception {
		sp.edit().putInt("timec", 1).putInt("timer", 1).putInt("reps", 2).commit();
		MainActivity a = open();
		View wheel = a.findViewById(R.id.progressBarTwo);
		wheel.performClick();
		waitFor(() -> a.myProgress == 1);
		// A second tap pauses; idling delivers the click before the paused step is read.
		wheel.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		int paused = a.myProgress;
		// Longer than a one-second phase, so a running session would have moved on by now.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(paused, a.myProgress);
		// A third tap resumes, and the session still completes both reps.
		wheel.performClick();
		waitFor(() -> a.idle);
		assertEquals("2", text(a, R.id.digi));
		assertEquals(2, sp.getInt("allreps", 0));
	}

	@Test
	public void settingsDialogSavesAndRestartsWithNewValues() {
		MainActivity a = open();
		shadowOf(a).clickMenuItem(R.id.settings);
		Dialog d = ShadowDialog.getLatestDialog();
		SeekBar reps = d.findViewById(R.id.progressBar3);
		// Each bar opens at the current value, here the defaults.
		assertEquals(2, ((SeekBar) d.findViewById(R.id.progressBar1)).getProgress());
		assertEquals(10, reps.getProgress());
		assertEquals("Number of reps: 10", text(d.getWindow().getDecorView(), R.id.sess3));
		// The label follows the bar as soon as it moves, before anything is saved.
		reps.setProgress(5);
		assertEquals("Number of reps: 5", text(d.getWindow().getDecorView(), R.id.sess3));
		// Saving writes the preference, finishes this activity and starts a new MainActivity with
		// the intent checked below.
		d.findViewById(R.id.save).performClick();
		assertEquals(5, sp.getInt("reps", 10));
		assertTrue(a.isFinishing());
		Intent restart = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
		// Built from that restart intent, the new activity shows the saved reps.
		MainActivity b = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		assertEquals("Reps: 5", text(b, R.id.reps));
	}

	@Test
	public void settingsSavedAtZeroStillGiveASessionThatEnds() throws Exception {
		MainActivity a = open();
		shadowOf(a).clickMenuItem(R.id.settings);
		Dialog d = ShadowDialog.getLatestDialog();
		((SeekBar) d.findViewById(R.id.progressBar1)).setProgress(0);
		((SeekBar) d.findViewById(R.id.progressBar2)).setProgress(0);
		((SeekBar) d.findViewById(R.id.progressBar3)).setProgress(0);
		// Even with every bar at 0, the session started after the restart must end and count one
		// rep.
		d.findViewById(R.id.save).performClick();
		MainActivity b = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		b.findViewById(R.id.progressBarTwo).performClick();
		waitFor(() -> b.idle);
		assertEquals("1", text(b, R.id.digi));
	}

	@Test
	public void settingsCloseKeepsOldValuesAndRemoveAdsOpensTheStore() {
		MainActivity a = open();
		shadowOf(a).clickMenuItem(R.id.settings);
		Dialog d = ShadowDialog.getLatestDialog();
		((SeekBar) d.findViewById(R.id.progressBar1)).setProgress(9);
		// The remove-ads button opens the store page for the listed package with ACTION_VIEW.
		d.findViewById(R.id.remads).performClick();
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("id=com.jallario.kegelpro"));
		// Close dismisses the dialog without writing any value, and the activity keeps running.
		d.findViewById(R.id.close).performClick();
		assertFalse(d.isShowing());
		assertFalse(sp.contains("timec"));
		assertFalse(a.isFinishing());
	}

	@Test
	public void menuOpensTheInfoPageAndTheReminders() {
		MainActivity a = open();
		shadowOf(a).clickMenuItem(R.id.info);
		Intent info = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, info.getAction());
		assertEquals(a.getString(R.string.link), info.getDataString());
		// The bell item opens the reminders screen.
		shadowOf(a).clickMenuItem(R.id.bell);
		assertEquals(Notification.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}

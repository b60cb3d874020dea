/*
 * Robolectric tests for the reminders screen, the Notification activity, which lists rows of the
 * NOTIFICATION table with columns FLAG, HOUR, MIN and D1 to D7. Rows are written straight into the
 * database through ListDbHelper, the screen is built over them, and the tests tap the list, its
 * checkboxes, the add/edit dialog and its time picker. Each change is then checked twice, in the
 * table through rows() and in the list, and the start of MyService is checked where the screen
 * asks for rescheduling. list() must be called before reading rows, so that posted UI work has
 * run.
 */
package com.jallario.kegel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	/**
	 * Opened through the same helper class, so rows written here are the ones the activity lists;
	 * SchedulingTest also reaches this database through insert and this field.
	 */
	SQLiteDatabase db = new ListDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();

	/** Stores a reminder; days lists the columns D1 (Monday) to D7 (Sunday) that are set. */
	long insert(int flag, int hour, int min, int... days) {
		ContentValues cv = new ContentValues();
		cv.put("FLAG", flag);
		cv.put("HOUR", hour);
		cv.put("MIN", min);
		// Every day column is first written as 0, so days not listed are stored off. Then only the
		// listed ones are set to 1. For example, insert(1, 7, 30, 1, 3) stores an enabled 07:30
		// reminder on D1 and D3, which the list shows as "Monday, Wednesday".
		for (int d = 1; d <= 7; d++) cv.put("D" + d, 0);
		for (int d : days) cv.put("D" + d, 1);
		return db.insert("NOTIFICATION", null, cv);
	}

	Cursor rows() {
		// Sorted by id, so the first row is the oldest insert; moveToFirst puts the cursor on it,
		// and on an empty table getCount is 0.
		Cursor c = db.query("NOTIFICATION", null, null, null, null, null, "id");
		c.moveToFirst();
		return c;
	}

	static int get(Cursor c, String column) {
		return c.getInt(c.getColumnIndex(column));
	}

	ListView list(Notification n) {
		ListView lv = n.findViewById(R.id.lvApp4);
		// Idling runs the pending main-looper messages, so the list's child rows can be read with
		// getChildAt.
		shadowOf(Looper.getMainLooper()).idle();
		return lv;
	}

	static void pickTime(int hour, int minute) {
		// Works only while the latest dialog is the time picker that a tap on the time field
		// opened; the positive button applies the new time.
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void listShowsRemindersAndItsCheckboxWritesFlag() {
		insert(1, 7, 30, 1, 3);
		ActivityController<Notification> controller = Robolectric.buildActivity(Notification.class).setup();
		Notification n = controller.get();
		assertEquals("Reminders", n.getActionBar().getTitle());
		ListView lv = list(n);
		View row = lv.getChildAt(0);
		// The list uses a 12-hour clock with a leading zero and AM/PM.
		assertEquals("07:30 AM", ((TextView) row.findViewById(R.id.val)).getText().toString());
		assertEquals("Monday, Wednesday", ((TextView) row.findViewById(R.id.name)).getText().toString());
		CheckBox box = row.findViewById(R.id.cbBox);
		assertTrue(box.isChecked());
		// Unchecking writes FLAG 0 to the row at once.
		box.performClick();
		assertEquals(0, get(rows(), "FLAG"));
		// Binding the same row view again must keep the box unchecked, because it now follows the
		// stored flag.
		lv.getAdapter().getView(0, row, lv);
		assertFalse(box.isChecked());
		assertEquals(0, get(rows(), "FLAG"));
		n.findViewById(R.id.close).performClick();
		assertTrue(n.isFinishing());
		// By the time the screen is stopped, MyService has been started so that alarms are set
		// again.
		controller.pause().stop();
		assertEquals(MyService.class.getName(), shadowOf(n).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void addStoresAnEnabledReminderAndStartsTheScheduler() {
		Notification n = Robolectric.buildActivity(Notification.class).setup().get();
		n.findViewById(R.id.idadd).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// A new reminder's dialog starts at 12:00 with the remove button hidden.
		assertEquals("12:00", ((TextView) d.findViewById(R.id.time)).getText().toString());
		assertEquals(View.GONE, d.findViewById(R.id.rem).getVisibility());
		assertEquals("Monday", ((CheckBox) d.findViewById(R.id.id1)).getText().toString());
		assertEquals("Sunday", ((CheckBox) d.findViewById(R.id.id7)).getText().toString());
		((CheckBox) d.findViewById(R.id.id1)).setChecked(true);
		((CheckBox) d.findViewById(R.id.id7)).setChecked(true);
		// Saving inserts one enabled row at the shown time with only the ticked days, starts
		// MyService, and the list picks up the new row.
		d.findViewById(R.id.save).performClick();
		Cursor c = rows();
		assertEquals(1, c.getCount());
		assertEquals(1, get(c, "FLAG"));
		assertEquals(12, get(c, "HOUR"));
		assertEquals(0, get(c, "MIN"));
		assertEquals(1, get(c, "D1"));
		assertEquals(0, get(c, "D2"));
		assertEquals(1, get(c, "D7"));
		assertEquals(MyService.class.getName(), shadowOf(n).getNextStartedService().getComponent().getClassName());
		View row = list(n).getChildAt(0);
		assertEquals("Monday, Sunday", ((TextView) row.findViewById(R.id.name)).getText().toString());
	}

	@Test
	public void editStoresThePickedTimeAndDaysEnabledAndRemoveDeletes() {
		// The row starts disabled, and an edit saves it enabled with FLAG 1.
		insert(0, 7, 30, 1);
		Notification n = Robolectric.buildActivity(Notification.class).setup().get();
		ListView lv = list(n);
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Edit reminder", ((TextView) d.findViewById(R.id.title)).getText().toString());
		assertEquals("07:30 AM", ((TextView) d.findViewById(R.id.time)).getText().toString());
		assertTrue(((CheckBox) d.findViewById(R.id.id1)).isChecked());
		assertFalse(((CheckBox) d.findViewById(R.id.id2)).isChecked());
		d.findViewById(R.id.time).performClick();
		// 20:15 from the picker is shown as "08:15 PM".
		pickTime(20, 15);
		assertEquals("08:15 PM", ((TextView) d.findViewById(R.id.time)).getText().toString());
		((CheckBox) d.findViewById(R.id.id2)).setChecked(true);
		d.findViewById(R.id.save).performClick();
		Cursor c = rows();
		assertEquals(1, get(c, "FLAG"));
		assertEquals(20, get(c, "HOUR"));
		assertEquals(15, get(c, "MIN"));
		assertEquals(1, get(c, "D2"));

		// Tapping the row again opens it for editing; remove deletes the row from the table and
		// from the list's adapter.
		lv.performItemClick(list(n).getChildAt(0), 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.rem).performClick();
		assertEquals(0, rows().getCount());
		assertEquals(0, lv.getAdapter().getCount());
	}
}

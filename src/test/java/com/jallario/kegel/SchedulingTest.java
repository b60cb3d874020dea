/*
 * Robolectric tests for reminder scheduling. MyService reads the enabled rows of NOTIFICATION and
 * keeps a single wake-up alarm aimed at Reciver. When Reciver runs, it posts a notification if a
 * reminder matches the current minute and weekday, and it always starts MyService again. Rows are
 * written through a NotificationTest instance. The default time zone is moved before each test, so
 * that the local time is near noon and hour offsets stay on the same day, and it is restored
 * afterwards.
 */
package com.jallario.kegel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
	Application app = RuntimeEnvironment.getApplication();
	AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	/**
	 * Used only for its insert helper and database.
	 */
	NotificationTest rows = new NotificationTest();
	TimeZone zone = TimeZone.getDefault();
	Calendar now;

	/** A time zone in which it is now about noon, so that no test depends on the hour it runs at. */
	@Before
	public void nearNoon() {
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// The offset brings the local hour to 12. UTC hour 3 gives "GMT+09:00" and UTC hour 20
		// gives "GMT-08:00"; %+03d always writes a sign and two digits.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
		now = Calendar.getInstance();
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	void runService() {
		// Runs onCreate and then one start command, the same order as a startService call.
		Robolectric.buildService(MyService.class).create().startCommand(0, 1);
	}

	Calendar alarmTime() {
		List<ScheduledAlarm> alarms = shadowOf(am).getScheduledAlarms();
		// Fails unless exactly one alarm is pending, of RTC_WAKEUP type, whose PendingIntent
		// targets Reciver.
		assertEquals(1, alarms.size());
		assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).type);
		assertEquals(Reciver.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(alarms.get(0).triggerAtTime);
		return c;
	}

	String nextService() {
		return shadowOf(app).getNextStartedService().getComponent().getClassName();
	}

	/** The D column (1 Monday .. 7 Sunday) of the day that lies the given days after today. */
	int dayColumn(int daysAhead) {
		// DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. On a Monday (2), (2 + 5 + 0) % 7 + 1
		// gives 1, so D1. On a Sunday with daysAhead 1, (1 + 5 + 1) % 7 + 1 also gives 1.
		return (now.get(Calendar.DAY_OF_WEEK) + 5 + daysAhead) % 7 + 1;
	}

	@Test
	public void setsTheAlarmForTheEarliestEnabledReminderLaterToday() {
		int hour = now.get(Calendar.HOUR_OF_DAY);
		// Already past, disabled, the earliest enabled future time, and a later one. With the
		// local hour near 12, all of them stay within today.
		rows.insert(1, hour - 2, 0, 1);
		rows.insert(0, hour + 1, 0, 1);
		rows.insert(1, hour + 2, 45, 1);
		rows.insert(1, hour + 3, 0, 1);
		runService();
		Calendar at = alarmTime();
		assertEquals(now.get(Calendar.DATE), at.get(Calendar.DATE));
		assertEquals(hour + 2, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(45, at.get(Calendar.MINUTE));
		assertEquals(0, at.get(Calendar.SECOND));
		// After setting the alarm, the service stops itself.
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void withOnlyEarlierRemindersTheAlarmIsForTheEarliestTomorrow() {
		int hour = now.get(Calendar.HOUR_OF_DAY);
		rows.insert(1, hour - 1, 0, 1);
		rows.insert(1, hour - 2, 30, 1);
		runService();
		Calendar at = alarmTime();
		// Only past times are left, so the earliest of them, hour - 2 at :30, is set for tomorrow.
		now.add(Calendar.DATE, 1);
		assertEquals(now.get(Calendar.DATE), at.get(Calendar.DATE));
		assertEquals(hour - 2, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, at.get(Calendar.MINUTE));
	}

	@Test
	public void withNoReminderEnabledTheAlarmIsCancelled() {
		long id = rows.insert(1, now.get(Calendar.HOUR_OF_DAY) + 1, 0, 1);
		runService();
		alarmTime();
		// Once its only row is disabled, a second run leaves no alarm pending.
		rows.db.execSQL("UPDATE NOTIFICATION SET FLAG=0 WHERE id=?", new Object[] {id});
		runService();
		assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
	}

	@Test
	public void theAlarmPostsTheReminderForThisMinuteAndReschedules() throws Exception {
		while (Calendar.getInstance().get(Calendar.SECOND) >= 55) Thread.sleep(500);
		now = Calendar.getInstance();
		rows.insert(1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), dayColumn(0));
		runService();
		// Firing sends the alarm's PendingIntent; idling lets Reciver run on the main looper.
		shadowOf(am).fireAlarm(shadowOf(am).getScheduledAlarms().get(0));
		shadowOf(Looper.getMainLooper()).idle();
		List<android.app.Notification> posted = shadowOf(nm).getAllNotifications();
		assertEquals(1, posted.size());
		android.app.Notification n = posted.get(0);
		assertEquals("Kegel", shadowOf(n).getContentTitle().toString());
		assertEquals(app.getString(R.string.dokegel), shadowOf(n).getContentText().toString());
		assertEquals(R.drawable.ic_stat_notification, n.icon);
		// The vibration pattern has five entries, and tapping the notification opens MainActivity.
		assertEquals(5, n.vibrate.length);
		assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals(MyService.class.getName(), nextService());
	}

	@Test
	public void noReminderIsPostedOnAnotherWeekdayButTheNextIsScheduled() throws Exception {
		while (Calendar.getInstance().get(Calendar.SECOND) >= 55) Thread.sleep(500);
		now = Calendar.getInstance();
		// Set for tomorrow and for six days ahead, never today, at the current minute; the
		// broadcast goes straight to Reciver without any alarm.
		rows.insert(1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), dayColumn(1), dayColumn(6));
		app.sendBroadcast(new Intent(app, Reciver.class));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
		assertEquals(MyService.class.getName(), nextService());
	}

	@Test
	public void bootStartsTheScheduler() {
		// A boot broadcast alone leads to MyService being started.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MyService.class.getName(), nextService());
	}
}

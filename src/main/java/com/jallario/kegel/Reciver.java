/*
 * Each broadcast checks the NOTIFICATION table for enabled rows whose HOUR and MIN equal the
 * current time and whose column for today's weekday is 1. If any such row exists, it posts a
 * single notification that opens MainActivity. It then waits three seconds and starts MyService.
 * The cursor is held in a field and closed, together with the database, at the end.
 */
package com.jallario.kegel;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Reciver extends BroadcastReceiver {
    final String LOG_TAG = "myLogs";
    Cursor mCursor;

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Log.d(this.LOG_TAG, "onReceive" + intent.getStringExtra("extra"));
        ListDbHelper mDbHelper = new ListDbHelper(ctx);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Calendar c = Calendar.getInstance();
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Map Calendar's Sunday-first day to the D1 (Monday) .. D7 (Sunday) columns
        String day = "";
        if (dayOfWeek == 1) {
            day = "D7=1";
        }
        if (dayOfWeek == 2) {
            day = "D1=1";
        }
        if (dayOfWeek == 3) {
            day = "D2=1";
        }
        if (dayOfWeek == 4) {
            day = "D3=1";
        }
        if (dayOfWeek == 5) {
            day = "D4=1";
        }
        if (dayOfWeek == 6) {
            day = "D5=1";
        }
        if (dayOfWeek == 7) {
            day = "D6=1";
        }
        // Example: at 7:05 on a Tuesday (DAY_OF_WEEK 3), the filter becomes FLAG=1 AND HOUR=7 AND
        // MIN=5 AND D2=1, so a row matches only if the broadcast arrives within that exact minute.
        String query = "SELECT NAME, HOUR, MIN, FLAG FROM NOTIFICATION  WHERE FLAG=1 AND HOUR=" + h + " AND MIN=" + m + " AND " + day + " ORDER BY HOUR ASC, MIN ASC";
        this.mCursor = db.rawQuery(query, null);
        // Only the existence of a match counts. Several matching rows still produce one
        // notification, and no column values are read.
        if (this.mCursor.moveToFirst()) {
            NotificationManager notificationmanager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent2 = new Intent(ctx, MainActivity.class);
            PendingIntent pi = PendingIntent.getActivity(ctx, 0, intent2, 0);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx).setContentTitle(ctx.getResources().getString(R.string.app_name)).setContentText(ctx.getResources().getString(R.string.dokegel)).setTicker(ctx.getResources().getString(R.string.dokegel)).setWhen(System.currentTimeMillis()).setVibrate(new long[]{1000, 1000, 1000, 1000, 1000}).setContentIntent(pi).setDefaults(android.app.Notification.DEFAULT_SOUND).setAutoCancel(true).setSmallIcon(R.drawable.ic_stat_notification);
            Random rand = new Random();
            // The id is random in 0..999, so a new notification usually sits beside earlier ones;
            // a repeated id replaces the earlier notification.
            int notifyId = rand.nextInt(1000);
            notificationmanager.notify(notifyId, notificationBuilder.getNotification());
        }
        try {
            // This blocks onReceive for three seconds. If the sleep is interrupted, MyService is
            // not started.
            TimeUnit.SECONDS.sleep(3L);
            Intent mIntent = new Intent(ctx, MyService.class);
            ctx.startService(mIntent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Closing happens here, after the service start, so it also runs when no row matched.
        this.mCursor.close();
        db.close();
    }
}

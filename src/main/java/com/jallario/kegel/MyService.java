/*
 * Schedules the next reminder from the NOTIFICATION table and then stops itself. It reads enabled
 * rows (FLAG=1), takes the earliest one still ahead today or, failing that, the earliest one
 * tomorrow, and sets an RTC_WAKEUP alarm that broadcasts to Reciver with the row's NAME as
 * "extra". Every PendingIntent uses request code 1 and FLAG_UPDATE_CURRENT, so only one reminder
 * alarm is pending at a time and each run replaces it. With no enabled rows, that alarm is
 * cancelled.
 */
package com.jallario.kegel;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class MyService extends Service {
	final String LOG_TAG = "myLogs";
    NotificationManager nm;
    Cursor mCursor;
    private SharedPreferences sp;
    public IBinder onBind(Intent intent) {
      return null;
    }

    public void onCreate() {
    	super.onCreate();
      Log.d(LOG_TAG, "MyService create");
      nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public void onDestroy() {
      super.onDestroy();
      Log.d(LOG_TAG, "MyService onDestroy");
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
       Log.e("START", "Start");
       sendNotif(intent);
       return super.onStartCommand(intent, flags, startId);
    }

    void sendNotif(Intent _intent) {
      AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
      Calendar c = Calendar.getInstance();
      ListDbHelper dbHelper = new ListDbHelper(this);
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      int h = c.get(Calendar.HOUR_OF_DAY);
      int m = c.get(Calendar.MINUTE);
      int sec = c.get(Calendar.SECOND);
      long time = c.getTimeInMillis();
      Intent in = new Intent(this, Reciver.class);
      // Compares in seconds since midnight. At 07:30:15 the limit is 27015, so a 07:30 row (27000)
      // is skipped and a 07:31 row (27060) is kept. Sorting by HOUR then MIN puts the earliest one
      // first.
      mCursor =  db.rawQuery("SELECT NAME, HOUR, MIN, FLAG, HOUR*3600+MIN*60 AS RES FROM NOTIFICATION "
      							+ " WHERE FLAG=1 AND RES>="+(h*3600+m*60+sec)+" ORDER BY HOUR ASC, MIN ASC",null);
      if (mCursor.moveToFirst()) {
    	  Log.e("true", "true");
    	  in.putExtra("extra", mCursor.getString(mCursor.getColumnIndex("NAME")));
    	  c.set(Calendar.HOUR_OF_DAY, mCursor.getInt(mCursor.getColumnIndex("HOUR")));
		  c.set(Calendar.MINUTE, mCursor.getInt(mCursor.getColumnIndex("MIN")));
		  c.set(Calendar.SECOND, 0);
		  
		  PendingIntent pen = PendingIntent.getBroadcast(this, 1, in, PendingIntent.FLAG_UPDATE_CURRENT);
    	  Log.e("DAte", ""+ new Date(c.getTimeInMillis()));
		  // c keeps the current milliseconds after SECOND is set to 0, and this check sets the
		  // alarm only when its time is not before now.
		  if (time <= c.getTimeInMillis()) { 
			  am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pen);
		  }
    	  
      } else {
    	  // No time is left today, so this takes the earliest enabled row of the whole day to use
    	  // tomorrow.
    	  mCursor.close();
    	  mCursor =  db.query("NOTIFICATION",null, "FLAG=1 AND (HOUR>=0 AND MIN>=0)", null, null, null, "HOUR ASC, MIN ASC");
    	  if (mCursor.moveToFirst()) {
        	  Log.e("next", "true");
        	  in.putExtra("extra", mCursor.getString(mCursor.getColumnIndex("NAME")));
        	  PendingIntent pen = PendingIntent.getBroadcast(this, 1, in, PendingIntent.FLAG_UPDATE_CURRENT);
        	  
        	  // Calendar is lenient by default, so going one day past the month's end rolls over
        	  // into the next month.
        	  c.set(Calendar.DATE, c.get(Calendar.DATE)+1);
        	  c.set(Calendar.HOUR_OF_DAY, mCursor.getInt(mCursor.getColumnIndex("HOUR")));
        	  c.set(Calendar.MINUTE, mCursor.getInt(mCursor.getColumnIndex("MIN")));
        	  c.set(Calendar.SECOND, 0);
        	  
              if (time <= c.getTimeInMillis()) {
            	  am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pen);
              }
              Log.e("DAte", ""+ new Date(c.getTimeInMillis()));
          } else {
        	  // The alarm manager matches alarms by intent and request code, not extras, so this
        	  // PendingIntent matches the one set earlier and cancelling it removes any pending
        	  // reminder.
        	  PendingIntent pen = PendingIntent.getBroadcast(this, 1, in, PendingIntent.FLAG_UPDATE_CURRENT);
        	  in.putExtra("extra","");
      		  pen.cancel();
      		  am.cancel(pen);
      		  Log.e("cancel", "cancel");
          } 
      }

      mCursor.close();
      dbHelper.close();
      // Each start does a single scheduling pass, so the service stops itself once the alarm is
      // set.
      stopService(new Intent(this, MyService.class));
       }
}

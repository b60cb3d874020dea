/*
 * Shows the reminders stored in the NOTIFICATION table and lets the user add, edit or delete them
 * through one add_notif dialog. fill() rebuilds the products list from the database, and the
 * adapter shares that same list object, so each write is followed by fill() and
 * notifyDataSetChanged. The open dialog and myCallBack share myHour, myMinute and the time button:
 * the dialog seeds the values, the picker callback changes them and the label, and save reads
 * them. MyService is started after an insert and whenever the activity stops.
 */
package com.jallario.kegel;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Notification extends Activity
{
	private SQLiteDatabase db;
	private Cursor mCursor;
    /**
     * Filled in place by fill() rather than replaced, because the adapter keeps a reference to
     * this exact list object.
     */
    public ArrayList<ProductNotif> products = new ArrayList<ProductNotif>();
    NotiAdapter boxAdapter;
    private ListView lvMain;
	private SharedPreferences sp;
	private Typeface tf3;
	/**
	 * Time for the dialog currently open; set when the dialog opens, changed by myCallBack, and
	 * read when Save is pressed.
	 */
	private int myHour;
	private int myMinute;
	/**
	 * Time button of the dialog currently open, which myCallBack relabels after a pick.
	 */
	Button time;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sp = PreferenceManager.getDefaultSharedPreferences(Notification.this);
		tf3=Typeface.createFromAsset(getAssets(),"Roboto-Light.ttf");
		setContentView(R.layout.notification);
		
		ActionBar bar = getActionBar();
		bar.setDisplayShowHomeEnabled(false);// убрать ic_launcher
		bar.setTitle(getResources().getString(R.string.Notification));
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Loads rows before the adapter is built, so the first layout already lists them.
		fill();
		
		boxAdapter = new  NotiAdapter(this, products);
        lvMain = (ListView) findViewById(R.id.lvApp4);
        lvMain.setAdapter(boxAdapter);
		
		lvMain.setOnItemClickListener(new OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parent, View v, final int position, long id){
					final Dialog dialog = new Dialog(Notification.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.add_notif);
					final CheckBox ch1=((CheckBox) dialog.findViewById(R.id.id1));
					final CheckBox ch2=((CheckBox) dialog.findViewById(R.id.id2));
					final CheckBox ch3=((CheckBox) dialog.findViewById(R.id.id3));
					final CheckBox ch4=((CheckBox) dialog.findViewById(R.id.id4));
					final CheckBox ch5=((CheckBox) dialog.findViewById(R.id.id5));
					final CheckBox ch6=((CheckBox) dialog.findViewById(R.id.id6));
					final CheckBox ch7=((CheckBox) dialog.findViewById(R.id.id7));
					((TextView) dialog.findViewById(R.id.title)).setTypeface(tf3);
					((Button) dialog.findViewById(R.id.save)).setTypeface(tf3);
					((Button) dialog.findViewById(R.id.rem)).setTypeface(tf3);
					((Button) dialog.findViewById(R.id.close)).setTypeface(tf3);
					
					// Each day checkbox starts from the matching d1 to d7 flag, so saving without
					// changes writes the same days back.
					if(products.get(position).d1==1)ch1.setChecked(true);
					else ch1.setChecked(false);
					
					if(products.get(position).d2==1)ch2.setChecked(true);
					else ch2.setChecked(false);
					
					if(products.get(position).d3==1)ch3.setChecked(true);
					else ch3.setChecked(false);
					
					if(products.get(position).d4==1)ch4.setChecked(true);
					else ch4.setChecked(false);
					
					if(products.get(position).d5==1)ch5.setChecked(true);
					else ch5.setChecked(false);
					
					if(products.get(position).d6==1)ch6.setChecked(true);
					else ch6.setChecked(false);
					
					if(products.get(position).d7==1)ch7.setChecked(true);
					else ch7.setChecked(false);

					myHour = products.get(position).hour;
					myMinute = products.get(position).min;
					time = (Button) dialog.findViewById(R.id.time);
					// The picker opens at the current myHour and myMinute, so reopening it starts
					// from the last time picked in this dialog.
					time.setOnClickListener(new OnClickListener(){public void onClick(View v){
							TimePickerDialog tpd;
							if(android.text.format.DateFormat.is24HourFormat(Notification.this))
							{tpd = new TimePickerDialog(Notification.this, myCallBack, myHour, myMinute, true);}
							else
							{tpd = new TimePickerDialog(Notification.this, myCallBack, myHour, myMinute, false);}
							tpd.show();
						}});
					// The button label starts with the stored time, formatted as in the list rows.
					Calendar cl=Calendar.getInstance();
					cl.set(Calendar.HOUR_OF_DAY,products.get(position).hour);
					cl.set(Calendar.MINUTE,products.get(position).min);
					SimpleDateFormat sdf;
					if(android.text.format.DateFormat.is24HourFormat(Notification.this))sdf = new SimpleDateFormat("HH:mm");
					else sdf = new SimpleDateFormat("hh:mm aa");
					time.setText(sdf.format(cl.getTime()));

					((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.edit));
					dialog.findViewById(R.id.save).setOnClickListener(new OnClickListener(){public void onClick(View v){
							ContentValues cv=new ContentValues();
							cv.put("HOUR",myHour);
							cv.put("MIN",myMinute);
							// Saving an edit always sets FLAG to 1, which turns the reminder back
							// on even if its box was unchecked.
							cv.put("FLAG",1);
							cv.put("D1",ch1.isChecked()?1:0);
							cv.put("D2",ch2.isChecked()?1:0);
							cv.put("D3",ch3.isChecked()?1:0);
							cv.put("D4",ch4.isChecked()?1:0);
							cv.put("D5",ch5.isChecked()?1:0);
							cv.put("D6",ch6.isChecked()?1:0);
							cv.put("D7",ch7.isChecked()?1:0);
							ListDbHelper dbHelper = new ListDbHelper(Notification.this);
							db = dbHelper.getWritableDatabase();
							// The id goes in as a bound argument; the row to update is found again
							// by position at click time.
							db.update("NOTIFICATION", cv, "id = ?", new String[] {""+products.get(position).id});
							dbHelper.close();
							// The list is reloaded from the database and the view refreshed, so
							// the list shows what was stored.
							fill();
							boxAdapter.notifyDataSetChanged();
							dialog.dismiss();
						}});
					dialog.findViewById(R.id.rem).setOnClickListener(new OnClickListener(){public void onClick(View v){
							ListDbHelper dbHelper = new ListDbHelper(Notification.this);
							db = dbHelper.getWritableDatabase();
							// Deleting the row is followed by the same reload and refresh as Save.
							db.delete("NOTIFICATION","id = " + products.get(position).id, null);
							dbHelper.close();
							fill();
							boxAdapter.notifyDataSetChanged();
							dialog.dismiss();
						}});
					dialog.findViewById(R.id.close).setOnClickListener(new OnClickListener(){public void onClick(View v){
							dialog.dismiss();
						}});
					dialog.show();
				}
			});
		Button close=(Button) findViewById(R.id.close);
		close.setTypeface(tf3);
		close.setOnClickListener(new OnClickListener(){public void onClick(View v)
		{
				Notification.this.finish();
		}});
		((Button) findViewById(R.id.idadd)).setTypeface(tf3);
		((Button) findViewById(R.id.idadd)).setOnClickListener(new OnClickListener(){public void onClick(View v)
		{
				final Dialog dialog = new Dialog(Notification.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.add_notif);
				final CheckBox ch1=((CheckBox) dialog.findViewById(R.id.id1));
				final CheckBox ch2=((CheckBox) dialog.findViewById(R.id.id2));
				final CheckBox ch3=((CheckBox) dialog.findViewById(R.id.id3));
				final CheckBox ch4=((CheckBox) dialog.findViewById(R.id.id4));
				final CheckBox ch5=((CheckBox) dialog.findViewById(R.id.id5));
				final CheckBox ch6=((CheckBox) dialog.findViewById(R.id.id6));
				final CheckBox ch7=((CheckBox) dialog.findViewById(R.id.id7));
				((TextView) dialog.findViewById(R.id.title)).setTypeface(tf3);
				((Button) dialog.findViewById(R.id.save)).setTypeface(tf3);
				((Button) dialog.findViewById(R.id.rem)).setTypeface(tf3);
				((Button) dialog.findViewById(R.id.close)).setTypeface(tf3);
				// A new reminder defaults to 12:00, and Save stores that time if the picker is
				// never used.
				myHour = 12;
				myMinute = 0;
				((Button) dialog.findViewById(R.id.rem)).setVisibility(View.GONE);
				time = (Button) dialog.findViewById(R.id.time);
				time.setOnClickListener(new OnClickListener(){public void onClick(View v){
						TimePickerDialog tpd;
						if(android.text.format.DateFormat.is24HourFormat(Notification.this))
						{tpd = new TimePickerDialog(Notification.this, myCallBack, 12, 0, true);}
						else
						{tpd = new TimePickerDialog(Notification.this, myCallBack, 12, 0, false);}
						tpd.show();
					}});
				dialog.findViewById(R.id.save).setOnClickListener(new OnClickListener(){public void onClick(View v){
						ContentValues cv=new ContentValues();
						cv.put("HOUR",myHour);
						cv.put("MIN",myMinute);
						cv.put("FLAG",1);
						cv.put("D1",ch1.isChecked()?1:0);
						cv.put("D2",ch2.isChecked()?1:0);
						cv.put("D3",ch3.isChecked()?1:0);
						cv.put("D4",ch4.isChecked()?1:0);
						cv.put("D5",ch5.isChecked()?1:0);
						cv.put("D6",ch6.isChecked()?1:0);
						cv.put("D7",ch7.isChecked()?1:0);
						Log.e("hour",""+myHour);
						Log.e("min",""+myMinute);
						ListDbHelper dbHelper = new ListDbHelper(Notification.this);
						db = dbHelper.getWritableDatabase();
						// The new row gets FLAG 1 and the chosen days.
						db.insert("NOTIFICATION", null, cv);
						dbHelper.close();
						// Starts MyService right after an insert; edits, deletes and toggles only
						// reach it through the call in onStop.
						startService(new Intent(Notification.this, MyService.class));
						fill();
						boxAdapter.notifyDataSetChanged();
						dialog.dismiss();
					}});
				dialog.findViewById(R.id.close).setOnClickListener(new OnClickListener(){ public void onClick(View v){
						dialog.dismiss();
					}});
				dialog.show();
			}});

	}
	void fill(){
		products.clear();
		ListDbHelper dbHelper = new ListDbHelper(Notification.this);
		db = dbHelper.getWritableDatabase();
		// Reads every column of every row, sorted by NAME, and that order becomes each reminder's
		// list position.
		mCursor = db.query("NOTIFICATION", null, null, null, null, null, "NAME");

		// On an empty table moveToFirst returns false, so products stays empty and the list shows
		// no rows.
		if(mCursor.moveToFirst())
		{
			do
			{
				String name=mCursor.getString(mCursor.getColumnIndex("NAME"));
				long id=mCursor.getLong(mCursor.getColumnIndex("id"));
				products.add(new ProductNotif(id,name,
											  mCursor.getInt(mCursor.getColumnIndex("FLAG")),
											  mCursor.getInt(mCursor.getColumnIndex("HOUR")),
											  mCursor.getInt(mCursor.getColumnIndex("MIN")),
											  mCursor.getInt(mCursor.getColumnIndex("D1")),
											  mCursor.getInt(mCursor.getColumnIndex("D2")),
											  mCursor.getInt(mCursor.getColumnIndex("D3")),
											  mCursor.getInt(mCursor.getColumnIndex("D4")),
											  mCursor.getInt(mCursor.getColumnIndex("D5")),
											  mCursor.getInt(mCursor.getColumnIndex("D6")),
											  mCursor.getInt(mCursor.getColumnIndex("D7"))
											  ));
			}while (mCursor.moveToNext());
		}
		// The cursor is closed before the helper, once all rows have been copied into ProductNotif
		// objects.
		mCursor.close();
		dbHelper.close();

	}
	/**
	 * Both dialogs share this callback: it stores the picked time and relabels the current time
	 * button, so 15:30 shows as 15:30, or 03:30 PM in 12-hour style.
	 */
	TimePickerDialog.OnTimeSetListener myCallBack = new TimePickerDialog.OnTimeSetListener(){
        public void onTimeSet(TimePicker view, int hourOfDay, int minute){
            myHour = hourOfDay;
            myMinute = minute;
			Calendar cl=Calendar.getInstance();
			cl.set(Calendar.HOUR_OF_DAY,myHour);
			cl.set(Calendar.MINUTE,myMinute);
			SimpleDateFormat sdf;
			if(android.text.format.DateFormat.is24HourFormat(Notification.this))sdf = new SimpleDateFormat("HH:mm");
			else sdf = new SimpleDateFormat("hh:mm aa");
			time.setText(sdf.format(cl.getTime()));
        }
	};
	@Override
	protected void onStop(){
		// Runs each time the activity leaves the screen, so MyService is started after any edit,
		// delete or toggle made here.
		startService(new Intent(this, MyService.class));
		super.onStop();
	}
}

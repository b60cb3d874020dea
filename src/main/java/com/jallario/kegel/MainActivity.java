/*
 * Runs a timed exercise session on a ProgressWheel and keeps a per-day rep count in the default
 * SharedPreferences. Tapping the wheel starts a single-thread scheduler that fires once a second.
 * Each tick posts a message to myHandle, which on the main thread advances the wheel, switches
 * between the R.string.clen and R.string.relax phases, counts finished reps and stops after reps
 * full cycles. Phase lengths and rep count come from the keys timec, timer and reps, with defaults
 * 2, 2 and 10 in every read, so any new read must use the same defaults. The dialog from
 * dialog_show edits these keys, and its save button restarts the activity so the new values are
 * read again.
 */
package com.jallario.kegel;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends Activity {
	ScheduledExecutorService exec;
	Thread MThread;
	TextView tw,tw3;
	Button time;
	boolean running;
	int h,m;
	CheckBox chek;
	int val;
	Timer timer;
    private Locale curLocale;
    private String selections;
	private String[] selectionsArg;
     int allreps = 0;
     int myProgress=0;
     /**
      * phaseSeconds counts seconds in the current phase, phase is 0 for clen and 1 for relax,
      * repSeconds counts seconds in the current rep, and repsDone counts reps finished by this
      * activity instance; repsDone is never reset.
      */
     int phaseSeconds=0,phase=0,repSeconds=0,repsDone=0;
     /**
      * Wheel position accumulated over ticks; after a full session it reaches 360.
      */
     Float progress = 0f;
     /**
      * idle is true when no session is ticking, so the next tap on the wheel starts one.
      */
     boolean idle = true,flag2 = true;
     private SQLiteDatabase db;
     private long id;
     private Cursor mCursor;
     private Cursor mCursor2;
     int i = 0;
     static long put;
     Calendar cl = Calendar.getInstance();

	TextView digi;
     SharedPreferences sp;
     SharedPreferences.Editor ed;
    /**
     * Created as a field initialiser on the main thread, so handleMessage runs on the UI thread
     * even though messages come from the executor thread. It uses sp, ed, pw_two, digi and tw,
     * which onCreate sets before any tick can arrive.
     */
    Handler myHandle = new Handler() {
    	
    	public void handleMessage(Message msg) {
    		// Each tick adds an equal share of 360 so the wheel closes exactly at the end; with
    		// timec 2, timer 2 and reps 10 it adds 360 / 40 = 9 per tick.
    		progress += 360 / (float)((sp.getInt("timec", 2) + sp.getInt("timer", 2)) * sp.getInt("reps", 10));
    		pw_two.setProgress(progress.intValue());
    		phaseSeconds++;
    		repSeconds++;
    		myProgress++;
    		
    	// With timec 2 and timer 2, ticks 1 and 2 show clen and tick 2 switches phase to 1, then
    	// ticks 3 and 4 show relax and tick 4 switches back.
    	if (phase==0) {
    		tw.setText(getResources().getString(R.string.clen));
    		tw.setTextColor(getResources().getColor(R.color.red));
    		if (phaseSeconds == sp.getInt("timec", 2)) {
    			phaseSeconds = 0;
    			phase=1;
    		}
    	} else {
    	tw.setText(getResources().getString(R.string.relax));
    	tw.setTextColor(getResources().getColor(R.color.green));
    	if (phaseSeconds == sp.getInt("timer", 2)) {
    	phaseSeconds = 0;
    	phase=0;
    	}
    	}
    	int summa = sp.getInt("timec", 2)+sp.getInt("timer", 2);
    	// repSeconds is reset on reaching summa, so this block runs on every tick. The count shown
    	// and saved is written before the increment below, so a rep finished on this tick appears
    	// on the next tick or at session end.
    	if (repSeconds<=summa) {
    		 ((TextView) findViewById(R.id.allreps)).setText(""+allreps);
    		 ed.putInt("allreps", allreps);
    		 ed.commit();
    		 digi.setText(""+repsDone);
    		 if (repSeconds==summa) {
    			 repSeconds=0;
    			 repsDone++;
    			 allreps++;
    		 }
    		 
    	}
    	
    	// Total ticks in a session; with defaults (2 + 2) * 10 = 40.
    	int summa2 = summa*sp.getInt("reps", 10);
	 		if(myProgress==summa2)
		 {
			 	Log.e("stop","stop");
	    		((TextView) findViewById(R.id.allreps)).setText(""+allreps);
	    		 ed.putInt("allreps", allreps);
	    		 ed.commit();
	    		 digi.setText(""+repsDone);
	    		 // Shutting down stops further ticks. progress and myProgress are zeroed so the
	    		 // next tap draws a full wheel again, and idle lets that tap build a new executor.
	    		 // phaseSeconds, phase and repSeconds are left as they are; after a whole number of
	    		 // cycles they are already zero.
	    		 exec.shutdown();
		 		progress = 0f;
		 		pw_two.setProgress(0);
	 			myProgress = 0;
	 			idle = true;
	 		}
    	}    	
    };
    ProgressWheel pw_two;

    Runnable task;
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
    
       
       /**
        * Returns true for every item, including ones not listed, so selection never falls through
        * to the superclass.
        */
       @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
    case R.id.bell:
    Intent intent1 = new Intent(this,Notification.class);
    startActivity(intent1);
    break;
    case R.id.settings:
    	dialog_show();
    	break;
    case R.id.info:
        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.link))); //вызываем страницу в браузере
        startActivity(intent2);
        
        break;
    }
    return true;
  }
        
	/**
	 * onStart and onStop report the activity's visible lifetime to EasyTracker in matching pairs.
	 */
	@Override
    public void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }
	@Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
	// A session still ticking when the activity is destroyed, as on save, must not go on
	// writing allreps.
	@Override
    public void onDestroy() {
        super.onDestroy();
        exec.shutdown();
    }
	/**
	 * setContentView must come before overrideFonts and every findViewById, and ed is created
	 * before the date check writes through it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sp = PreferenceManager.getDefaultSharedPreferences(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		setContentView(R.layout.activity_main);
		overrideFonts(this, findViewById(android.R.id.content));
		final ActionBar bar = getActionBar();
		bar.setDisplayShowHomeEnabled(false);
		ed = sp.edit();
	    
	    AdView adView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		pw_two = (ProgressWheel) findViewById(R.id.progressBarTwo);
		digi = (TextView) findViewById(R.id.digi);
		tw = (TextView) findViewById(R.id.text);
		digi.setText("0");
		Calendar clndr = Calendar.getInstance();
    		    // If the stored "date" equals today's date formatted as ddMMyyyy, the saved count
    		    // is restored. Otherwise today's date is stored and the count restarts at 0, so
    		    // allreps counts only the current day.
    		    if (sp.getString("date", "").equals(DateFormat.format("ddMMyyyy", clndr))) {
    		    	allreps = sp.getInt("allreps", 0);
    		    } else {
    		     ed.putString("date",  DateFormat.format("ddMMyyyy", clndr).toString());
    		     allreps = 0;
    		     ed.putInt("allreps", 0);
    		     ed.commit();
    		    }
    		    
   ((TextView) findViewById(R.id.sq)).setText(getResources().getString(R.string.sq)+": "+sp.getInt("timec", 2)+" "+getResources().getString(R.string.sec));
   ((TextView) findViewById(R.id.rel)).setText(getResources().getString(R.string.rel)+": "+sp.getInt("timer", 2)+" "+getResources().getString(R.string.sec));
   ((TextView) findViewById(R.id.reps)).setText(getResources().getString(R.string.reps2)+": "+sp.getInt("reps", 10));
   
    ((TextView) findViewById(R.id.allreps)).setText(""+allreps);
    val=allreps;
	exec= Executors.newSingleThreadScheduledExecutor();
	// Runs on the executor thread, so it touches no views and only posts a message for myHandle to
	// handle on the UI thread.
	task = new Runnable() {
		  public void run() {
			  myHandle.sendMessage(myHandle.obtainMessage());
			  i++;
			   
		  }
		};
		
	
	pw_two.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	if (idle) {
	    		// A new executor is needed on every start, because one that has been shut down
	    		// rejects new tasks.
	    		exec=Executors.newSingleThreadScheduledExecutor();
	    		// Zero initial delay makes the first tick immediate, then one tick every 1000 ms.
	    		exec.scheduleAtFixedRate
	    		  (task, 0, 1000, TimeUnit.MILLISECONDS);

	    		  idle=false;
	    	} else {
	    		// A pause keeps progress, myProgress and the phase counters, so the next tap
	    		// resumes the session where it stopped.
	    		exec.shutdown();
	    		idle = true;
	    	}
	    	
	    }
	});
	}
	
	/**
	 * Walks the view tree depth first and gives every leaf TextView, Buttons included, the
	 * Roboto-Light asset font. If loading the font throws, the stack trace is printed and that
	 * subtree keeps its fonts.
	 */
	public void overrideFonts(final Context context, final View v) {
	    try {
	       
	    	Typeface tf3 = Typeface.createFromAsset(
    		        context.getAssets(), "Roboto-Light.ttf"); 
	    	
	        if (v instanceof ViewGroup) {
	            ViewGroup vg = (ViewGroup) v;
	            for (int i = 0; i < vg.getChildCount(); i++) {
	                View child = vg.getChildAt(i);
	                overrideFonts(context, child);
	            }
	        } else if (v instanceof TextView) {
	            ((TextView) v).setTypeface(tf3);
	        }
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	}
	
	 /**
	  * Shows a settings dialog whose three seek bars start at the saved timec, timer and reps
	  * values. Nothing is stored until save is pressed.
	  */
	 void dialog_show() {

			final Dialog dialog = new Dialog(this);
		    
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.kegelset);
			Typeface tf3 = Typeface.createFromAsset(
	        this.getAssets(), "Roboto-Light.ttf"); 
			
			final SeekBar sb1 = (SeekBar) dialog.findViewById(R.id.progressBar1);
			final SeekBar sb2 = (SeekBar) dialog.findViewById(R.id.progressBar2);
			final SeekBar sb3 = (SeekBar) dialog.findViewById(R.id.progressBar3);
			
			sb1.setProgress(sp.getInt("timec", 2));
			sb2.setProgress(sp.getInt("timer", 2));
			sb3.setProgress(sp.getInt("reps", 10));
			final TextView tws1 = (TextView) dialog.findViewById(R.id.sess1);
			final TextView tws2 = (TextView) dialog.findViewById(R.id.sess2);
			final TextView tws3 = (TextView) dialog.findViewById(R.id.sess3);   
			Button remads = (Button) dialog.findViewById(R.id.remads);
			remads.setOnClickListener(new OnClickListener() {    
				 public void onClick(View v) {
					  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jallario.kegelpro")); //вызываем страницу в браузере
					  startActivity(intent);
				  }   
			});     
			((Button) dialog.findViewById(R.id.close)).setTypeface(tf3);
			((Button) dialog.findViewById(R.id.save)).setTypeface(tf3);
			((Button) dialog.findViewById(R.id.remads)).setTypeface(tf3);
			((TextView) dialog.findViewById(R.id.title)).setTypeface(tf3);
			tws1.setTypeface(tf3);
			tws2.setTypeface(tf3);
			tws3.setTypeface(tf3);
			
			tws1.setText(getResources().getString(R.string.slt)+" "+sp.getInt("timec", 2));
			tws2.setText(getResources().getString(R.string.rlt)+" "+sp.getInt("timer", 2));
			tws3.setText(getResources().getString(R.string.numr)+" "+sp.getInt("reps", 10));
			
				// These listeners only update the labels as a bar moves; the values are read from
				// the bars on save.
				sb1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					  
			        @Override
			        public void onStopTrackingTouch(SeekBar seekBar) {
			        }
			         
			        @Override
			        public void onStartTrackingTouch(SeekBar seekBar) {
			        }
			         
			        @Override
			        public void onProgressChanged(SeekBar seekBar, int progress,
			                boolean fromUser) {
			        	tws1.setText(getResources().getString(R.string.slt)+" "+progress);
			        }
			    }); 
				
				sb2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					  
			        @Override
			        public void onStopTrackingTouch(SeekBar seekBar) {
			        }
			         
			        @Override
			        public void onStartTrackingTouch(SeekBar seekBar) {
			        }
			         
			        @Override
			        public void onProgressChanged(SeekBar seekBar, int progress,
			                boolean fromUser) {
			        	tws2.setText(getResources().getString(R.string.rlt)+" "+progress);
			        }
			    });
				
				sb3.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					  
			        @Override
			        public void onStopTrackingTouch(SeekBar seekBar) {
			        }
			         
			        @Override
			        public void onStartTrackingTouch(SeekBar seekBar) {
			        }
			         
			        @Override
			        public void onProgressChanged(SeekBar seekBar, int progress,
			                boolean fromUser) {
			        	tws3.setText(getResources().getString(R.string.numr)+" "+progress);
			        }
			    });
				// Writes the three bar values, along with h and m under Hour2 and Min2, in one
				// commit.
				dialog.findViewById(R.id.save).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor ed = sp.edit(); //Объявляем редактор
						ed.putInt("timec", Math.max(1, sb1.getProgress())); //Передаем значение в приложение
						ed.putInt("timer", Math.max(1, sb2.getProgress()));
						ed.putInt("reps", Math.max(1, sb3.getProgress()));
						ed.putInt("Hour2", h);
						ed.putInt("Min2", m);
						ed.commit();
						// Finishing this instance and starting a new one re-runs onCreate, so the
						// labels, the handler and the wheel all use the new settings. The static
						// put is passed along as an extra.
						MainActivity.this.finish();
						Intent in = new Intent ();
						in.setClass(MainActivity.this, MainActivity.class);
						in.putExtra("put", put);
						startActivity(in);
						dialog.dismiss();
					}
				});
				
				// Closing discards any bar changes, because only save writes preferences.
				dialog.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
}

/*
 * Starts MyService for every broadcast it receives, whatever the intent's action, so the next
 * reminder alarm gets scheduled.
 */
package com.jallario.kegel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyResiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		 Log.e("startuptest", "StartUpBootReceiver BOOT_COMPLETED");
		 context.startService(new Intent(context,MyService .class));
		 
	}
}

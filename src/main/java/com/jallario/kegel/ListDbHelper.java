/*
 * Opens the app's SQLite database "kegel.db" at version 1 and, when it is first created, builds
 * the NOTIFICATION table that MyService reads reminder entries from.
 */
package com.jallario.kegel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ListDbHelper extends SQLiteOpenHelper
{
	Context ctx;
	 public ListDbHelper(Context context)
	{
	super(context,"kegel.db" , null, 1);
	ctx=context;
	}
	
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE NOTIFICATION (id INTEGER PRIMARY KEY AUTOINCREMENT, FLAG INTEGER,  NAME TEXT, VAL REAL, HOUR INTEGER, MIN INTEGER, D1 INTEGER, D2 INTEGER, D3 INTEGER, D4 INTEGER, D5 INTEGER, D6 INTEGER, D7 INTEGER );");

		}
		
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


	   }
	}

/*
 * Binds the in-memory reminder list to item_notif rows. Each row shows the reminder's chosen
 * weekdays and its time, formatted in the device's 12- or 24-hour style. Each row's checkbox
 * carries its position as a tag, and the shared listener reads that tag back. It then flips the
 * reminder's flag in the list and writes FLAG to the NOTIFICATION table through the database
 * opened in the constructor.
 */
package com.jallario.kegel;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class NotiAdapter extends BaseAdapter
{
    Context ctx;
	LayoutInflater lInflater;
    /**
     * Static, so each new adapter replaces the list every instance reads; the list is held by
     * reference, so the caller's in-place changes show after notifyDataSetChanged.
     */
    static ArrayList<ProductNotif> objects;
    SQLiteDatabase db;
    private int myHour;
	private int myMinute;
	Button time;
	long mid=0;
	int mrat=0;
	private Typeface tf3;

    NotiAdapter(Context context, ArrayList<ProductNotif> products)
    {
        ctx = context;
        objects = products;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ListDbHelper dbHelper = new ListDbHelper(ctx);
        db = dbHelper.getWritableDatabase();
		tf3=Typeface.createFromAsset(ctx.getAssets(),"Roboto-Light.ttf");
    }

    @Override
    public int getCount()
    {
        return objects.size();
    }
    public void drop()
    {
        objects.remove(this);
    }
    @Override
    public Object getItem(int position)
    {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null) 
		{
            view = lInflater.inflate(R.layout.item_notif, parent, false);
        }
        ProductNotif p = getProduct(position);
		// Only hour and minute are set on today's date, since only they are formatted: hour 7 and
		// min 5 give 07:05, or 07:05 AM in 12-hour style.
		Calendar cl=Calendar.getInstance();
		cl.set(Calendar.HOUR_OF_DAY,p.hour);
		cl.set(Calendar.MINUTE,p.min);
		SimpleDateFormat sdf;
		if(android.text.format.DateFormat.is24HourFormat(ctx))sdf = new SimpleDateFormat("HH:mm");
		else sdf = new SimpleDateFormat("hh:mm aa");
		ArrayList<String> arr=new ArrayList<String>();
		// Flags d1 to d7 map to Monday through Sunday; with d1 and d3 set, the Monday and
		// Wednesday names are joined with ", ", and with no days set the text is empty.
		if(p.d1==1)arr.add(ctx.getResources().getString(R.string.mon));
		if(p.d2==1)arr.add(ctx.getResources().getString(R.string.tue));
		if(p.d3==1)arr.add(ctx.getResources().getString(R.string.wed));
		if(p.d4==1)arr.add(ctx.getResources().getString(R.string.thu));
		if(p.d5==1)arr.add(ctx.getResources().getString(R.string.fri));
		if(p.d6==1)arr.add(ctx.getResources().getString(R.string.sat));
		if(p.d7==1)arr.add(ctx.getResources().getString(R.string.sun));
		((TextView) view.findViewById(R.id.name)).setText(TextUtils.join(", ", arr));
		((TextView) view.findViewById(R.id.name)).setTypeface(tf3);
		((TextView) view.findViewById(R.id.val)).setText(sdf.format(cl.getTime()));
		((TextView) view.findViewById(R.id.val)).setTypeface(tf3);
		CheckBox cbBox = (CheckBox) view.findViewById(R.id.cbBox);
		cbBox.setOnCheckedChangeListener(myCheckChangList);
		// The tag must be set before setChecked below, because setChecked can fire the listener,
		// and on a recycled row an older tag would point it at another reminder.
		cbBox.setTag(position);
		if(p.flag==1)cbBox.setChecked(true);
		else cbBox.setChecked(false);
        return view;
    }
	// Stores the enabled state of the reminder at the checkbox's position, in the list and the
	// database, so a rebound row shows it
	CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener()
	{
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
		{
			// The tag holds the position set in getView, so this is the reminder bound to that row
			// when the box changes.
			ProductNotif p = getProduct((Integer) buttonView.getTag());
			long id = p.id;
			p.flag = isChecked ? 1 : 0;
			ContentValues cv=new ContentValues();
			if(isChecked)
			{
				cv.put("FLAG",1);
			}
			else 
			{
				cv.put("FLAG",0);
			}
			
			// The list entry was already changed above, so a rebound row shows the new state even
			// if no database row matched the id.
			int updCount = db.update("NOTIFICATION", cv, "id=" + id, null);
			Log.e("up", "" + updCount);
		}
	};
    ProductNotif getProduct(int position)
    {
        return ((ProductNotif) getItem(position));
		
    }
}

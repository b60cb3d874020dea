/*
 * Holds one NOTIFICATION row as fill() reads it: id, name, enabled flag, hour, minute, and seven
 * 0/1 day flags starting with Monday.
 */
package com.jallario.kegel;

public class ProductNotif
{
    String text;
    long id;
	int hour;
	int min;
	int d1,d2,d3,d4,d5,d6,d7;
	int flag;
    ProductNotif(long _id,String _text,int _flag,int _hour,int _min,int _d1,int _d2,int _d3,int _d4,int _d5,int _d6,int _d7)
    {
        id = _id;
        text = _text;
		flag=_flag;
		hour=_hour;
		min=_min;
		d1=_d1;
		d2=_d2;
		d3=_d3;
		d4=_d4;
		d5=_d5;
		d6=_d6;
		d7=_d7;
	}
}

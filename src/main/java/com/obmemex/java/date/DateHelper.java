/*
 * Formats and parses dates with SimpleDateFormat, including a millisecond pattern without a zone,
 * and renders the time between two instants as relative text. Each method builds a new formatter,
 * so no formatter instance is shared between callers. The relative wording comes from the resource
 * bundle named wording in this class's package, under the keys now, minutes_ago, hours_ago and
 * days_ago.
 */
package com.obmemex.java.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

public class DateHelper {

	private final static String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	
	public static void main(String[] args) {
		System.out.println(DateHelper.parseDate("2012-10-24T21:53:00.4423779+08:00",ISO_FORMAT));
	}

	public static String toSocialNetworkFormat(Date date){
		return toSocialNetworkFormat(date, new Date());
	}
	
	public static String toSocialNetworkFormat(Date date1, Date date2){
		return toSocialNetworkFormat(date1.getTime(), date2.getTime());
	}
	
	public static String toSocialNetworkFormat(long date1, long date2){
		String result ="";
		ResourceBundle config = ResourceBundle.getBundle(DateHelper.class.getPackage().getName()+".wording");
		// Each threshold uses integer division, so units are truncated: 60 minutes still reads 60
		// minutes ago, 90 minutes gives 1 hour ago, and 7 days 23 hours gives 7 days ago. A date1
		// later than date2 makes totalMS negative and so reads as now.
		long totalMS = date2 - date1;// 这次间隔的毫秒
		
		System.out.println("totalMS="+totalMS);
		if (totalMS / 1000 / 60 <= 0) {// 小于一分钟的
			result = config.getString("now");
		} else if (totalMS / 1000 / 60 <= 60) {// 超过一分钟不足一小时
			result = totalMS / 1000 / 60 + " " + config.getString("minutes_ago");
		} else if (totalMS / 1000 / 60 / 60 <= 24) {// 超过一小时不足一天
			result = totalMS / 1000 / 60 / 60 + " "+ config.getString("hours_ago");
		} else if(totalMS / 1000 / 60 / 60 / 24 <= 7){// 超过一天不足一个星期
			result = totalMS / 1000 / 60 / 60 / 24  + " " + config.getString("days_ago");
		}else{
			// Past seven days, date1 is shown as an absolute date in the default locale's short
			// style.
			DateFormat f = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
			result = f.format(new Date(date1));
		}
		return result;
	}
	
	public static String ISOFormat(Date date){
		SimpleDateFormat f = new SimpleDateFormat(ISO_FORMAT);
		return f.format(date);
	}
	
	public static Date parseISODate(String dateStr){
		Date result = null;
		try {
			SimpleDateFormat f = new SimpleDateFormat(ISO_FORMAT);
			// A parse failure prints the stack trace and returns null.
			result = f.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String format(Date date, String format){
		SimpleDateFormat f = new SimpleDateFormat(format);
		return f.format(date);
	}

	public static Date parseDate(String dateStr, String format){
		Date result = null;
		try {
			SimpleDateFormat f = new SimpleDateFormat(format);
			result = f.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}	
}

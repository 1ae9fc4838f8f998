/*
 * Turns resource names given as strings into Android resource IDs at run time by reading static
 * fields of the app's generated R class through ClassHelper.getStaticFieldValue. Each name-based
 * method builds the class name from the application package name, so lookups target the app's own
 * R rather than this library's.
 */
package com.obmemex.android.resource;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.obmemex.java.classhelper.ClassHelper;

public class ResourceHelper {
	private static String TAG = ResourceHelper.class.getName();
	
	/**
	 * Example: with package com.example and strId "title", ClassHelper is called with
	 * com.example.R, string and title; a returned value that is not an Integer fails the cast with
	 * ClassCastException.
	 */
	public static String getString(Context context, String strId){
		String packageName = context.getApplicationInfo().packageName;
		int id = ((Integer)ClassHelper.getStaticFieldValue(packageName+".R","string",strId)).intValue();
		Log.d(TAG,"getString ("+strId+")="+id);
		return context.getResources().getString(id);
	}
	
	public static Drawable getDrawable(Context context, String strId){
		String packageName = context.getApplicationInfo().packageName;
		int id = ((Integer)ClassHelper.getStaticFieldValue(packageName+".R","drawable",strId)).intValue();
		Log.d(TAG,"getDrawable ("+strId+")="+id);
		return context.getResources().getDrawable(id);
	}
	
	/**
	 * findViewById searches this view and its descendants, and returns null when no view carries
	 * the ID.
	 */
	public static View getView(View view, String strId){
		String packageName = view.getContext().getApplicationInfo().packageName;
		int id = ((Integer)ClassHelper.getStaticFieldValue(packageName+".R","id",strId)).intValue();
		Log.d(TAG,"getView ("+strId+")="+id);
		return view.findViewById(id);
	}

	public static View getView(Activity activity, String strId){
		String packageName = activity.getApplicationInfo().packageName;
		int id = ((Integer)ClassHelper.getStaticFieldValue(packageName+".R","id",strId)).intValue();
		Log.d(TAG,"getView ("+strId+")="+id);
		return activity.findViewById(id);
	}
	
	/**
	 * Returns only the ID; inflating the layout is left to the caller.
	 */
	public static int getLayout(Context activity, String strId){
		String packageName = activity.getApplicationInfo().packageName;
		int id = ((Integer)ClassHelper.getStaticFieldValue(packageName+".R","layout",strId)).intValue();
		Log.d(TAG, "getLayout ("+strId+")="+id);
		return id;
	}
	
	/**
	 * Takes a complete static-field path instead of a package-relative name, so it can read a
	 * constant from any class as long as the value is an Integer.
	 */
	public static int getResourcesInt(Context activity, String classPath){
		return ((Integer)ClassHelper.getStaticFieldValue(classPath)).intValue();
	} 
	 
	public static int getResourcesInt(String classPath){
		return ((Integer)ClassHelper.getStaticFieldValue(classPath)).intValue();
	} 

}

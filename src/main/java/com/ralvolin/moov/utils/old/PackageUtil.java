/*
 * Looks up package metadata for this app or another one through PackageManager, and checks whether
 * a named activity component can be resolved. getSelfAppName builds on getSelfPackage and
 * getPackage and turns any lookup failure into null, while those two lookups throw
 * NameNotFoundException to their caller.
 */
package com.ralvolin.moov.utils.old;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public class PackageUtil {
	
	private static final String 	TAG	= PackageUtil.class.getName();
	
	public static final String PACKAGE_FLASHPLAYER			= "com.adobe.flashplayer";

	/**
	 * Private constructor, since the class only holds static helpers.
	 */
	private PackageUtil() {}
	
	public static String getSelfAppName(Context context) {
		String appName = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = getSelfPackage(context);
			// A label that is a CharSequence but not a String makes this cast throw, and the catch
			// below turns that into a null result.
			appName = (String) packageManager.getApplicationLabel(packageInfo.applicationInfo);
		} catch (Exception e) {
			Log.e(TAG, "Get Self App Name error");
		}
		return appName;
	}
	
	public static String getSelfPackageName(Context context) {
		return context.getPackageName();
	}
	
	public static PackageInfo getSelfPackage(Context context) 
		throws PackageManager.NameNotFoundException {
		return getPackage(context, context.getPackageName() );
	}
	
	public static PackageInfo getPackage(Context context, String packageName)
			throws PackageManager.NameNotFoundException {
		PackageManager packageManager = context.getPackageManager();
		// GET_ACTIVITIES also fills the activities array of the returned PackageInfo.
		return packageManager.getPackageInfo(packageName,
				PackageManager.GET_ACTIVITIES);
	}
	
	public static boolean checkAppInstalled(Context context, String packageName, String activityName) {
		
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(packageName, activityName));
		
		// An explicit component intent matches at most the one named activity, so a non-empty list
		// means that package and activity are installed.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
		if (list != null && list.size() > 0) {
			return true;
		} else {
			return false;
		}
	}
}

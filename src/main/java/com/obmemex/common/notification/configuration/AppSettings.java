/*
 * Holds common settings that are read once from ConfigLoader into static constants when the class
 * loads, plus one process-wide environment that chooses between production and development
 * servers. setEnvironment takes effect only once, getEnvironment falls back to Production while it
 * is unset, and the getXFor methods map Production to the dist values and every other Env to the
 * dev values.
 */
package com.obmemex.common.notification.configuration;

import android.util.Log;

/**
 * The Class AppSettings, here are the common settings among the application.
 */
public class AppSettings
{

	/** The Enum Env.
	 */
	public enum Env
	{
		Production, 
		UAT 
	}

	private static final String TAG = AppSettings.class.getName();

	/** Is Debug Version ? */
	public static final boolean IS_DEBUG = ConfigLoader.getBoolean("appsetting.debug");

	/** Is Dist Version ? */
	public static final boolean IS_DIST_VERSION = ConfigLoader.getString("appsetting.mode").equalsIgnoreCase("dist");
	
	/**
	 * Zero when the configured value is not an integer, since ConfigLoader.getInt swallows the
	 * parse error.
	 */
	public static final int HTTP_CONNECT_TIMEOUT = ConfigLoader.getInt("http.connect.timeout");
    
    public static final int HTTP_READ_TIMEOUT = ConfigLoader.getInt("http.read.timeout");

	// PUSH_SERVER
	public static final String PUSH_SERVER_DEV = ConfigLoader.getString("appsetting.pushserver.dev");
	public static final String PUSH_SERVER_DIST = ConfigLoader.getString("appsetting.pushserver.dist");

	// USERSETTING SERVER
	public static final String USERSETTING_SERVER_DEV = ConfigLoader.getString("appsetting.usersettingserver.dev");
	public static final String USERSETTING_SERVER_DIST = ConfigLoader.getString("appsetting.usersettingserver.dist");
	
	// SENDER ID
	public static final String SENDER_ID_DEV = ConfigLoader.getString("appsetting.senderId.dev");
	public static final String SENDER_ID_DIST = ConfigLoader.getString("appsetting.senderId.dist");

	/**
	 * Null until the first non-null setEnvironment call; passing null first leaves it unset, so a
	 * later call can still set it.
	 */
	private static Env currentEnv;


	public static void setEnvironment(Env env)
	{
	    if (currentEnv == null)
	    {
	        currentEnv = env;
	    } else {
	        Log.w(TAG, "setEnvironment: not changing the currentEnv due to duplicated call.");
	    }
	}

	public static Env getEnvironment()
	{
	    if (currentEnv != null) {
	        return currentEnv;
	    } else {
	        Log.w(TAG, "getEnvironment(): currentEnv not set, default to Env.Production.");
    		return Env.Production;
	    }
	}

	public static String getPushServerFor(Env env)
	{
		// UAT, like any Env other than Production, gets the dev server; a null env throws
		// NullPointerException.
		return (env.equals(Env.Production) ? PUSH_SERVER_DIST : PUSH_SERVER_DEV);
	}
	
	public static String getUserSettingServerFor(Env env)
	{
		return (env.equals(Env.Production) ? USERSETTING_SERVER_DIST : USERSETTING_SERVER_DEV);
	}
	
	@Deprecated
	public static String getSenderIDFor(Env env)
    {
       return (env.equals(Env.Production) ? SENDER_ID_DIST : SENDER_ID_DEV);
    }


}

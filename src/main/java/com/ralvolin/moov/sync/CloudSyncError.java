/*
 * String constants for the listener's error argument; CloudSyncApiHelper sends only the NONE value
 * and uses exception text for failures.
 */
package com.ralvolin.moov.sync;

public class CloudSyncError {
    public static String CloudSync_API_HELPER_ERROR_NONE = "CloudSync_API_HELPER_ERROR_NONE";
    public static String CloudSync_API_HELPER_ERROR_NETWORK_ERROR = "CloudSync_API_HELPER_ERROR_NETWORK_ERROR";
    public static String CloudSync_API_HELPER_ERROR_NETWORK_TIMEOUT = "CloudSync_API_HELPER_ERROR_NETWORK_TIMEOUT";
    public static String CloudSync_API_HELPER_ERROR_UNKNOWN = "CloudSync_API_HELPER_ERROR_UNKNOWN";
}

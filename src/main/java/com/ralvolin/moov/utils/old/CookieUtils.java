/*
 * Writes and blanks WebView cookies through the platform CookieManager, first making sure a
 * CookieSyncManager exists so each change can be synced. Both methods swallow exceptions, so
 * callers get no failure signal.
 */
package com.ralvolin.moov.utils.old;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ralvolin.moov.utils.L;

import java.net.URL;

public class CookieUtils{

    private static final String TAG = CookieUtils.class.getSimpleName();

    public static void addSession(Context ctx, String domain, String sessionValue) {
        // CookieSyncManager.getInstance throws IllegalStateException until createInstance has run,
        // so this probe creates the singleton on first use before sync is called below.
        try{
            CookieSyncManager.getInstance();
        }catch(IllegalStateException e){
            CookieSyncManager.createInstance(ctx);
        }
        try {
            CookieManager instance = CookieManager.getInstance();
            instance.setCookie(domain,sessionValue);
            CookieSyncManager.getInstance().sync();

        }
        catch(Exception e) {
        }
    }

    public static void removeCookies(Context context, String serverUrl) {
        L.e(TAG, "removeCookies for " + serverUrl);
        try{
            CookieSyncManager.getInstance();
        }catch(IllegalStateException e){
            CookieSyncManager.createInstance(context);
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();

            URL url = new URL(serverUrl);
            String domain = url.getHost();
            cookieManager.setCookie(domain, "");
            CookieSyncManager.getInstance().sync();

        }
        catch(Exception e) {
            L.e(TAG, "addSession err", e);
        }
    }
}

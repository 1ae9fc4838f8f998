/*
 * Hands response-header cookies to the app's session manager, and clears a stored session in two
 * independent steps: it removes WebView session cookies, then nulls the session_value column
 * through a content provider.
 */
package com.ralvolin.moov.utils.old;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ralvolin.moov.App;

import java.util.List;
import java.util.Map;

public class MtgCookieUtils {

    public static void setCookieFromResponseHeaderFields(Context context, Map<String, List<String>> headerFields) {
        // The context argument is unused; parsing the headers is left to the session manager from
        // the app-wide component.
        App.AppComponent().getSessionManager().setCookieFromHeader(headerFields);
    }



    public static void clearSession(Context context) {
        try {
            CookieSyncManager.getInstance();
        } catch (IllegalStateException ignored) {
            CookieSyncManager.createInstance(context);
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }catch(Exception ignored){}
        
        // Runs even if cookie removal failed; no selection is passed, so which USER rows change is
        // left to the provider.
        try {
            ContentValues values = new ContentValues();
            values.putNull("session_value");
            context.getContentResolver().update(Uri.parse("content://com.obmemex.moovnext.database.provider/USER"), values, null, null);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

}

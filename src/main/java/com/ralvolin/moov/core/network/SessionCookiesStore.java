/*
 * Keeps the session cookie string that APIClient sends as its cookie header.
 */
package com.ralvolin.moov.core.network;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface SessionCookiesStore {

    String getSessionCookies();

    void storeSessionCookies(Context context, Map<String, List<String>> headers);

}

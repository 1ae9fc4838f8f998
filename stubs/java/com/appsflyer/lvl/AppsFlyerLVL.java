package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence-verification companion library (served by no
 * registry), with only the members the served AppsFlyer SDK calls when it starts. There is no
 * licence server behind it: every check fails, and the SDK goes on without a licence result.
 * (The SDK guards the call, but on the JVM the missing class fails its loading before the guard.)
 */
public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence verification service"));
    }
}

package com.miui.referrer.api;

/** Part of the stand-in for the Xiaomi GetApps referrer library: see {@link GetAppsReferrerClient}. */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

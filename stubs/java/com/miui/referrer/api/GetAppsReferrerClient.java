package com.miui.referrer.api;

import android.content.Context;

/**
 * Stand-in for the Xiaomi GetApps store's install-referrer library (served by no registry), with
 * only the members the served AppsFlyer SDK calls when it starts. There is no GetApps store on this
 * host: a connection is never set up and reports the service as unavailable, so the SDK records
 * no referrer from it. (The SDK looks the library up first, but on the JVM the missing classes fail
 * its loading before that check.)
 */
public final class GetAppsReferrerClient {

    /** The connection could not be set up: no GetApps store on this device. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected to the GetApps store");
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}

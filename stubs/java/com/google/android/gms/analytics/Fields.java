// Stand-in for the field names of Google Analytics v4 (com.google.android.gms.analytics.Fields), which
// play-services-analytics 8.4.0, the one version the registry serves, does not hold. A tracker field is
// named by its Measurement Protocol parameter with a leading '&', as Tracker.set/get take it.
package com.google.android.gms.analytics;

public final class Fields {

    /** The user id field (Measurement Protocol parameter "uid"). */
    public static final String USER_ID = "&uid";

    private Fields() {
    }
}

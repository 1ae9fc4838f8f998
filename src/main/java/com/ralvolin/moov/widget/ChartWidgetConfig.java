/*
 * Gives access to the chart widget's shared preferences, taken from the application component, and
 * wraps them in a ConfigRepository. load builds a new repository on each call.
 */
package com.ralvolin.moov.widget;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.activities.running.running.ConfigRepository;

public class ChartWidgetConfig {

    public static final String TAB_POSITION = "TAB_POSITION";

    static final String JSON = "JSON_";

    public static SharedPreferences getSharedPreferences() {
        return App.AppComponent().getChartWidgetConfig();
    }

    public static ConfigRepository load() {
        return new ConfigRepository(getSharedPreferences());
    }
}

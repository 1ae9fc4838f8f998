/*
 * Supplies a Boolean named debug_landing_preview, read from the SharedPreferences named
 * debug_config under the key LANDING_PREVIEW.
 */
package com.ralvolin.moov.activity.debug;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class DebugModule {
    public static final String LANDING_PREVIEW = "LANDING_PREVIEW";

    @Provides
    @Named("debug_landing_preview")
    Boolean provideLandingPreviewConfig(@Named("debug_config") SharedPreferences sharedPreferences) {
        // If the key has never been written, the result is false.
        return sharedPreferences.getBoolean(LANDING_PREVIEW, false);
    }
}

/*
 * Dagger module that provides the landing-preview debug flag, read under LANDING_PREVIEW from the
 * debug_config SharedPreferences and false when the key is absent.
 */
package com.ralvolin.moov.dagger.module;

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
        return sharedPreferences.getBoolean(LANDING_PREVIEW, false);
    }

}

/*
 * Supplies SharedPreferences files, each private to the app and told apart by a Named qualifier,
 * plus a LanguageConfig built from the application context. Every provider here is Singleton, so
 * each file is opened once per component and the same instance goes to every consumer of that
 * qualifier.
 */
package com.ralvolin.moov.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.LanguageConfig;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public final class ConfigModule {
    @Provides
    @Singleton
    @Named("setting")
    SharedPreferences getSetting(App app) {
        // The setting qualifier is the one AppModule's session manager provider reads.
        return app.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    LanguageConfig getLanguageConfig(App app) {
        return new LanguageConfig(app.getApplicationContext());
    }

    @Provides
    @Singleton
    @Named("audio_config")
    SharedPreferences getAudioConfig(App app) {
        return app.getSharedPreferences("audio_config", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("therapy_config")
    SharedPreferences getTherapyConfig(App app) {
        return app.getSharedPreferences("therapy_config", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("timer_config")
    SharedPreferences getTimerConfig(App app) {
        return app.getSharedPreferences("timer_config", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("run_player_config")
    SharedPreferences getRunPlayerConfig(App app) {
        return app.getSharedPreferences("run_player_config", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("chart_widget_config")
    SharedPreferences getChartWidgetConfig(App app) {
        // Bound as chart_widget_config but backed by the file chart_widget_cache, so code that
        // opens the file directly must use the file name.
        return app.getSharedPreferences("chart_widget_cache", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("debug_config")
    SharedPreferences getDebugConfig(App app) {
        return app.getSharedPreferences("debug_config", Context.MODE_PRIVATE);
    }
}

/*
 * Provides the app's SharedPreferences files, each behind its own Named qualifier, plus a
 * LanguageConfig built on the application context. All of them are Singleton, and every file is
 * opened with MODE_PRIVATE, so only this app can read it.
 */
package com.ralvolin.moov.di.module

import android.content.Context
import android.content.SharedPreferences

import com.ralvolin.moov.base.utils.LanguageConfig

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ConfigModule {

    @Singleton
    @Provides
    @Named("setting")
    fun getSetting(
        appContext: Context
    ): SharedPreferences {
        // The string passed here is the on-disk file name, so changing it opens a new, empty file
        // instead of carrying over the stored settings.
        return appContext.getSharedPreferences(
            "com.obmemex.moovnext.setting",
            Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    fun getLanguageConfig(
        appContext: Context
    ): LanguageConfig {
        return LanguageConfig(
            appContext
        )
    }

    @Singleton
    @Provides
    @Named("audio_config")
    fun getAudioConfig(
        appContext: Context
    ): SharedPreferences {
        return appContext.getSharedPreferences(
            "audio_config",
            Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    @Named("timer_config")
    fun getTimerConfig(
        appContext: Context
    ): SharedPreferences {
        return appContext.getSharedPreferences(
            "timer_config", Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    @Named("run_player_config")
    fun getRunPlayerConfig(
        appContext: Context
    ): SharedPreferences {
        return appContext.getSharedPreferences(
            "run_player_config",
            Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    @Named("chart_widget_config")
    fun getChartWidgetConfig(
        appContext: Context
    ): SharedPreferences {
        // The qualifier is chart_widget_config but the file is chart_widget_cache. Injection sites
        // match on the qualifier, while stored data lives under the file name, so each must stay
        // as it is for its own reason.
        return appContext.getSharedPreferences(
            "chart_widget_cache",
            Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    @Named("debug_config")
    fun getDebugConfig(
        appContext: Context
    ): SharedPreferences {
        return appContext.getSharedPreferences(
            "debug_config",
            Context.MODE_PRIVATE
        )
    }
}

/*
 * Supplies the core-module interfaces with app implementations. Two come from getInstance
 * factories that take the application context, the download manager is passed through from its own
 * binding, and navigation returns a Kotlin object. No provider here is scoped, so Dagger calls
 * each one per injection.
 */
package com.ralvolin.moov.di

import android.content.Context
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.network.NetworkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

/**
 * Binds app-level implementations to the interfaces declared in hk.norrezo.core.common.base.
 */
@Module
@InstallIn(SingletonComponent::class)
class ProviderModule {
    @Provides
    fun provideOfflineModeProvider(
        @ApplicationContext
        applicationContext: Context,
    ): INetworkManager {
        return NetworkManager.getInstance(applicationContext)
    }

    @Provides
    fun providePreferencesProvider(
        @ApplicationContext
        context: Context
    ): PreferencesProvider {
        return PreferencesRepository.getInstance(context)
    }

    @Provides
    fun provideDownloadProvider(
        downloadManager: DownloadManager,
    ): IDownloadManager {
        return downloadManager
    }

    @Provides
    fun provideNavControllerProvider(): NavControllerProvider {
        // NavControllerProvider is an object declaration, so every injection gets that same single
        // object even without a scope.
        return NavControllerProvider
    }
}

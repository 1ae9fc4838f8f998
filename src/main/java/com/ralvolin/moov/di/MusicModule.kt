/*
 * Builds the play-log and media-resolving objects for the app-wide Hilt component by passing other
 * bindings straight into their constructors. None of the three providers carries a scope
 * annotation, so each injection site receives a freshly constructed instance. The two HTTP clients
 * are told apart only by qualifier: PlayLogsManager gets the OAuth-qualified client, while
 * MediaResolver gets the API-qualified one, both provided in NetworkModule.
 */
package com.ralvolin.moov.di

import android.annotation.SuppressLint
import com.ralvolin.moov.audio.MediaResolver
import com.ralvolin.moov.audio.po.PlayLogManager
import com.ralvolin.moov.audio.po.PlayLogsManager
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.player.PlayLogAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object MusicModule {
    @Provides
    fun providePlayLogsManager(
        @OAuthOkHttpClient
        okhttpClient: OkHttpClient,
        moovDataBase: MoovDataBase,
    ): PlayLogsManager {
        return PlayLogsManager(
            okHttpClient = okhttpClient,
            moovDataBase = moovDataBase
        )
    }

    @Provides
    fun providePlayLogManager(
        moovDataBase: MoovDataBase,
        networkManager: NetworkManager,
        sessionManager: SessionManager,
        clientInfo: ClientInfo,
        playLogAPI: PlayLogAPI,
    ): PlayLogManager {
        return PlayLogManager(
            moovDataBase,
            networkManager,
            sessionManager,
            clientInfo,
            playLogAPI
        )
    }

    /**
     * Arguments are passed by position, so their order must follow the MediaResolver constructor.
     * The session dependency is requested through the SessionManagerProvider interface rather than
     * the concrete SessionManager.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Provides
    fun provideUriResolver(
        networkManager: NetworkManager,
        @ApiOkHttpClient
        okHttpClient: OkHttpClient,
        sessionManager: SessionManagerProvider,
        clientInfo: ClientInfo,
        moovDatabase: MoovDataBase,
        productRepository: ProductRepository,
        preferencesRepository: PreferencesRepository,
    ): MediaResolver {
        return MediaResolver(
            networkManager,
            okHttpClient,
            sessionManager,
            clientInfo,
            moovDatabase,
            productRepository,
            preferencesRepository
        )
    }
}

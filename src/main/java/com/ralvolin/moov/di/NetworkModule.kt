/*
 * Builds the app's OkHttpClient variants, each from its own core builder plus the shared debug
 * logging interceptor, and exposes session, client-version, API-check and OAuth bindings. All four
 * clients share the OkHttpClient type, so consumers choose one by its qualifier annotation. Only
 * the session-manager and ClientInfo providers are @Singleton; every other binding is rebuilt on
 * each injection. As a result, every injection site that takes a client from here holds its own
 * separate OkHttpClient.
 */
package com.ralvolin.moov.di

import android.content.Context
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.api.APICheck
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.api.ApiOkHttpClientBuilder
import hk.norrezo.core.api.AudioOkHttpClientBuilder
import hk.norrezo.core.api.DownloadOkHttpClientBuilder
import hk.norrezo.core.api.OAuthOkHttpClientBuilder
import hk.norrezo.core.api.v2.oauth.OAuthAuthenticator
import hk.norrezo.core.api.v2.oauth.OAuthInterceptor
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.httpclient.AudioOkHttpClient
import hk.norrezo.core.common.base.httpclient.DownloadOkHttpClient
import hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.debug.DebugLogInterceptor
import hk.norrezo.core.data.session.CustomCookieJar
import hk.norrezo.core.model.ClientInfo
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @ApiOkHttpClient
    fun provideApiOkHttpClient(
        @ApplicationContext
        applicationContext: Context,
        sessionManager: SessionManager,
        debugLogInterceptor: DebugLogInterceptor,
    ): OkHttpClient {
        return ApiOkHttpClientBuilder(applicationContext, debugLogInterceptor)
            .builder()
            .cookieJar(CustomCookieJar(sessionManager))
            .build()
            .apply {
                // This is set on the dispatcher after build(). OkHttp applies the cap only to
                // calls queued with enqueue(), letting up to 10 asynchronous requests run against
                // one host before further ones wait.
                this.dispatcher.maxRequestsPerHost = 10
            }
    }

    @Provides
    @Singleton
    fun provideSessionManager(sessionManager: SessionManager): SessionManagerProvider {
        return sessionManager
    }

    @Provides
    @Singleton
    fun provideClientInfo(): ClientInfo {
        return ClientInfo.create(
            "4.3.0",
            "4.3.0 (Google Play)"
        )
    }

    @Provides
    @AudioOkHttpClient
    fun provideAudioOkHttpClient(
        @ApplicationContext
        applicationContext: Context,
        debugLogInterceptor: DebugLogInterceptor,
    ): OkHttpClient {
        return AudioOkHttpClientBuilder(applicationContext, debugLogInterceptor)
            .builder()
            .build()
    }

    @Provides
    @DownloadOkHttpClient
    fun provideDownloadOkHttpClient(
        @ApplicationContext
        applicationContext: Context,
        debugLogInterceptor: DebugLogInterceptor,
    ): OkHttpClient {
        return DownloadOkHttpClientBuilder(debugLogInterceptor)
            .builder()
            .build()
    }

    @Provides
    fun provideAPICheck(
        languageManager: LanguageManager,
        @IsTablet isTablet: Boolean,
    ): APICheck {
        // isTablet is captured once, when this object is created. language() asks LanguageManager
        // on every call, so a language change is seen without re-injection.
        return object : APICheck {
            override fun isTablet(): Boolean {
                return isTablet
            }

            override fun language(): Boolean {
                return languageManager.isEnglish()
            }
        }
    }

    @Provides
    @OAuthOkHttpClient
    fun provideOAuthOkHttpClient(
        @ApplicationContext
        applicationContext: Context,
        oAuthAuthenticator: OAuthAuthenticator,
        oAuthInterceptor: OAuthInterceptor,
        debugLogInterceptor: DebugLogInterceptor,
    ): OkHttpClient {
        return OAuthOkHttpClientBuilder(oAuthAuthenticator, oAuthInterceptor, debugLogInterceptor)
            .builder()
            .build()
    }

    @Provides
    fun provideOAuthManager(
        repository: PreferencesProvider,
        @ApiOkHttpClient
        apiOkHttpClient: OkHttpClient,
        workManager: WorkManagerProvider,
    ): OAuthManager {
        // Uses getInstance rather than a constructor, and passes the API-qualified client with the
        // session cookie jar, not the OAuth-qualified one.
        return OAuthManager.getInstance(repository, apiOkHttpClient, workManager)
    }
}

/*
 * Builds VideoRepository instances for Dagger's generated dependency graph. The factory holds five
 * providers, one per repository dependency. Each get() resolves every provider at that moment and
 * passes the values to newInstance, which calls the repository constructor. The static create
 * method wraps the providers, while newInstance accepts dependencies that are already resolved.
 */
package com.ralvolin.moov.activities.video.source;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory itself caches nothing and every get() constructs a new
 * VideoRepository.
 */
@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class VideoRepository_Factory implements Factory<VideoRepository> {
    private final Provider<Context> applicationContextProvider;

    private final Provider<APIClientCompat> apiClientCompatProvider;

    private final Provider<ClientInfo> clientInfoProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    // Supplies the SharedPreferences passed as the repository's fifth and last constructor
    // argument.
    private final Provider<SharedPreferences> appConfigProvider;

    public VideoRepository_Factory(Provider<Context> applicationContextProvider,
                                   Provider<APIClientCompat> apiClientCompatProvider,
                                   Provider<ClientInfo> clientInfoProvider,
                                   Provider<SessionManager> sessionManagerProvider,
                                   Provider<SharedPreferences> appConfigProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.apiClientCompatProvider = apiClientCompatProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public VideoRepository get() {
        // Each provider is queried on every call, in the constructor's parameter order, so a
        // provider that returns fresh objects yields fresh dependencies per repository.
        return newInstance(applicationContextProvider.get(), apiClientCompatProvider.get(), clientInfoProvider.get(), sessionManagerProvider.get(), appConfigProvider.get());
    }

    public static VideoRepository_Factory create(
            Provider<Context> applicationContextProvider,
            Provider<APIClientCompat> apiClientCompatProvider,
            Provider<ClientInfo> clientInfoProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SharedPreferences> appConfigProvider) {
        return new VideoRepository_Factory(applicationContextProvider, apiClientCompatProvider, clientInfoProvider, sessionManagerProvider, appConfigProvider);
    }

    // Skips the providers entirely: callers pass resolved dependencies in the same order the
    // VideoRepository constructor takes them.
    public static VideoRepository newInstance(Context applicationContext,
                                              APIClientCompat apiClientCompat, ClientInfo clientInfo,
                                              SessionManager sessionManager,
                                              SharedPreferences appConfig) {
        return new VideoRepository(applicationContext, apiClientCompat, clientInfo, sessionManager, appConfig);
    }
}

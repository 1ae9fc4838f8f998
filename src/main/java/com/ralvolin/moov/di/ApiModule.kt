/*
 * Tells Hilt how to build the network-side objects for the app-wide singleton component: the API
 * object, the session store, the network manager and one wrapper per remote call. Each wrapper is
 * built from the application context, the OkHttpClient tagged @ApiOkHttpClient and an API
 * instance, plus an APICheck, SessionManagerProvider or ClientInfo where its constructor asks.
 * Dagger must find those extra types bound in the singleton graph. Only the network manager is
 * scoped; every other method runs again on each injection, so a holder that needs one shared
 * instance must keep its own reference.
 */
package com.ralvolin.moov.di

import android.content.Context
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.MtgSessionStore
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.account.EditProfileAPI
import com.ralvolin.moov.network.api.account.GetInAppPurchasePlansAPI
import com.ralvolin.moov.network.api.account.SubmitInAppPurchaseReceiptAPI
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.PlayLogAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.network.api.running.GenRunContentAPI
import com.ralvolin.moov.network.api.running.GetAudioGuideRequestAPI
import com.ralvolin.moov.network.api.running.GetRunCheerResultAPI
import com.ralvolin.moov.network.api.running.GetRunCheerSongsAPI
import com.ralvolin.moov.network.api.running.GetRunGenreAPI
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.api.running.UpdateRunGenreAPI
import com.ralvolin.moov.network.api.running.UpdateRunHistoryAPI
import com.ralvolin.moov.network.api.running.UpdateRunStatusAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ClientInfo
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Installed in SingletonComponent, so these bindings are visible to every Hilt component beneath
 * it.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {


    /**
     * Unscoped: each injection point, including every API wrapper below, gets its own new API
     * instance.
     */
    @Provides
    fun provideAPI() = API()

    /**
     * Unscoped, so each injection creates a separate MtgSessionStore over the application context.
     */
    @Provides
    fun provideMtgSessionManager(
        @ApplicationContext applicationContext: Context,
    ) = MtgSessionStore(applicationContext)

    @Provides
    @Singleton
    fun provideNetworkManager(
        @ApplicationContext applicationContext: Context,
    ) = NetworkManager.getInstance(applicationContext)


    /**
     * Play logging is one of the few wrappers that also needs the SessionManagerProvider,
     * alongside checkout and in-app purchase calls.
     */
    @Provides
    fun providePlayLogAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        sessionManager: SessionManagerProvider,
    ) = PlayLogAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api,
        sessionManager = sessionManager,
    )


    /**
     * HistoryRepository in AppModule consumes this binding as its upload API.
     */
    @Provides
    fun provideUploadHistoryAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
    ) = UploadHistoryAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api
    )

    /**
     * Built per injection with no APICheck, unlike the plan and run-query wrappers.
     */
    @Provides
    fun provideEditProfileAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
    ) = EditProfileAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api
    )

    /**
     * Builds all eight running sub-APIs inline rather than through Dagger, so none of them can be
     * injected alone and each RunAPI gets fresh copies. The arguments are positional, so their
     * order must match the RunAPI constructor. The five read calls take an APICheck; the three
     * Update* calls do not.
     */
    @Provides
    fun provideRunAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck
    ) = RunAPI(
        GenRunContentAPI(
            context = applicationContext,
            okHttpClient = okHttpClient,
            api = api,
            apiCheck = apiCheck
        ),
        GetAudioGuideRequestAPI(applicationContext, okHttpClient, api, apiCheck),
        GetRunCheerResultAPI(applicationContext, okHttpClient, api, apiCheck),
        GetRunCheerSongsAPI(applicationContext, okHttpClient, api, apiCheck),
        GetRunGenreAPI(applicationContext, okHttpClient, api, apiCheck),
        UpdateRunStatusAPI(applicationContext, okHttpClient, api),
        UpdateRunGenreAPI(applicationContext, okHttpClient, api),
        UpdateRunHistoryAPI(applicationContext, okHttpClient, api),
    )

    /**
     * Needs the widest set of inputs here: the session provider, an APICheck and a ClientInfo, all
     * of which must be bound for this to resolve.
     */
    @Provides
    fun provideCheckoutAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck,
        sessionManager: SessionManagerProvider,
        clientInfo: ClientInfo,
    ) = CheckoutAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api,
        sessionManager = sessionManager,
        apiCheck = apiCheck,
        clientInfo = clientInfo,
    )

    /**
     * Same context, client, API and APICheck set as the patch data wrapper below.
     */
    @Provides
    fun provideReleaseConcurrentAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck,
    ) = ReleaseConcurrentAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api,
        apiCheck = apiCheck,
    )


    /**
     * Rebuilt on each injection, like every wrapper here apart from the network manager.
     */
    @Provides
    fun providePatchDataAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck,
    ) = PatchDataAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api,
        apiCheck = apiCheck,
    )

    /**
     * Named arguments let apiCheck sit out of order here without changing which parameter receives
     * it.
     */
    @Provides
    fun provideGetInAppPurchasePlansAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck,
        sessionManager: SessionManagerProvider,
    ) = GetInAppPurchasePlansAPI(
        context = applicationContext,
        apiCheck = apiCheck,
        okHttpClient = okHttpClient,
        api = api,
        sessionManager = sessionManager,
    )

    /**
     * Receipt submission takes the session provider but no APICheck, unlike the plan lookup above.
     */
    @Provides
    fun provideSubmitInAppPurchaseReceiptAPI(
        @ApplicationContext applicationContext: Context,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        api: API,
        sessionManager: SessionManagerProvider,
    ) = SubmitInAppPurchaseReceiptAPI(
        context = applicationContext,
        okHttpClient = okHttpClient,
        api = api,
        sessionManager = sessionManager,
    )
}

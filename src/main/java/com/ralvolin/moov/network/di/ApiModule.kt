/*
 * Supplies Dagger bindings for the network layer: a scoped NetworkManager, a fresh API and
 * MtgSessionManager on each request, and one provider per endpoint wrapper. Each wrapper is built
 * from the application Context, the apiOkHttpClient read from an injected APIClientCompat, and an
 * API instance; most also get APICheck, and some get ClientInfo, an ISessionProvider or a named
 * APIDataBase. This module binds none of those inputs except API, so the component that installs
 * it must bind Context, APIClientCompat, APICheck, ClientInfo, ISessionProvider and both named
 * databases, or Dagger fails at compile time. Only the NetworkManager binding carries a scope;
 * every other provider runs again on each injection.
 */
package com.ralvolin.moov.network.di

import android.content.Context

import com.ralvolin.moov.base.impl.ISessionProvider
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.APIClientCompat
import com.ralvolin.moov.network.MtgSessionManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIDataBase
import com.ralvolin.moov.network.api.account.AutoLoginAPI
import com.ralvolin.moov.network.api.account.DeviceMappingAPI
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI
import com.ralvolin.moov.network.api.account.PersonalProfileAPI
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI
import com.ralvolin.moov.network.api.ads.AdsAPI
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI
import com.ralvolin.moov.network.api.history.ProductHistoryAPI
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.MenuAPI
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.ContentAPI
import com.ralvolin.moov.network.api.player.ProductSummaryAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.network.api.profile.CannedLyricAPI
import com.ralvolin.moov.network.api.profile.CategoryListAPI
import com.ralvolin.moov.network.api.profile.LandingAPI
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.profile.ProfileListAPI
import com.ralvolin.moov.network.api.profile.RandomProductAPI
import com.ralvolin.moov.network.api.profile.WebProfileAPI
import com.ralvolin.moov.network.api.running.GenRunContentAPI
import com.ralvolin.moov.network.api.running.GetAudioGuideRequestAPI
import com.ralvolin.moov.network.api.running.GetRunCheerResultAPI
import com.ralvolin.moov.network.api.running.GetRunCheerSongsAPI
import com.ralvolin.moov.network.api.running.GetRunGenreAPI
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.api.running.UpdateRunGenreAPI
import com.ralvolin.moov.network.api.running.UpdateRunHistoryAPI
import com.ralvolin.moov.network.api.running.UpdateRunStatusAPI
import com.ralvolin.moov.network.api.search.ArtistListAPI
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.network.api.search.SearchForQueueAPI
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI
import com.ralvolin.moov.network.api.share.SensitiveWordAPI
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Holds no fields and has a no-argument constructor, so Dagger can create the module itself when
 * the component is built.
 */
@Module
class ApiModule {
    /**
     * Unscoped, so each consumer gets its own API object: injecting ProfileAPI and MenuAPI calls
     * this twice and yields two separate API instances.
     */
    @Provides
    fun provideAPI() = API()

    /**
     * Also unscoped, so a new MtgSessionManager is built from the injected Context each time one
     * is injected.
     */
    @Provides
    fun provideMtgSessionManager(appContext: Context) = MtgSessionManager(appContext)

    @Singleton
    @Provides
    fun provideNetworkManager(appContext: Context) = NetworkManager.getInstance(appContext)

    /**
     * Takes no APICheck, unlike most providers here; only apiOkHttpClient from APIClientCompat is
     * passed on, not the APIClientCompat itself.
     */
    @Provides
    fun provideUploadHistoryAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API
    ) = UploadHistoryAPI(appContext, apiClientCompat.apiOkHttpClient, api)

    /**
     * Dagger calls this constructor by hand rather than generating it, so any change to the
     * LogSearchResultAPI constructor signature must be mirrored in this call.
     */
    @Provides
    fun provideLogSearchResultAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API
    ) = LogSearchResultAPI(appContext, apiClientCompat.apiOkHttpClient, api)

    /**
     * The "profile_database" qualifier must match, character for character, the name on the
     * binding of APIDataBase<Profile>; a mismatch or missing binding fails at compile time, not at
     * runtime.
     */
    @Provides
    fun provideProfileAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        @Named(value = "profile_database") apiDataBase: APIDataBase<Profile>
    ) = ProfileAPI(
        appContext,
        apiClientCompat.apiOkHttpClient,
        api,
        apiCheck,
        apiDataBase
    )

    /**
     * Mirrors provideProfileAPI, but the qualifier together with the generic type selects the
     * APIDataBase<Content> bound as "content_database".
     */
    @Provides
    fun provideContentAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        @Named(value = "content_database") apiDataBase: APIDataBase<Content>
    ) = ContentAPI(
        appContext,
        apiClientCompat.apiOkHttpClient,
        api,
        apiCheck,
        apiDataBase
    )

    /**
     * ClientInfo is passed through as injected and lands as the fifth constructor argument, after
     * APICheck.
     */
    @Provides
    fun provideValidateClientAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        clientInfo: ClientInfo
    ) = ValidateClientAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck, clientInfo)

    /**
     * Uses the four-argument shape shared by most wrappers in this module: Context, OkHttp client,
     * API, APICheck, always in that order.
     */
    @Provides
    fun provideMenuAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = MenuAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * Each call returns a new BannerAPI together with its own API from provideAPI, which is not
     * shared with MenuAPI.
     */
    @Provides
    fun provideBannerAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = BannerAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * Receives the same APICheck binding as every other checked wrapper; whether that is one
     * shared object depends on how APICheck is scoped, which this module does not set.
     */
    @Provides
    fun provideArtistListAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ArtistListAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideRegionArtistAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = RegionArtistAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * Unscoped, so screens that each inject LandingAPI hold independent instances.
     */
    @Provides
    fun provideLandingAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = LandingAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideCategoryListAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = CategoryListAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideProfileListAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ProfileListAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideModuleDetailAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ModuleDetailAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideWebProfileAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = WebProfileAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * One of the providers that receive both APICheck and ClientInfo, the others being
     * ValidateClientAPI, CheckoutAPI and GenerateDeviceTokenAPI.
     */
    @Provides
    fun provideAdsAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        clientInfo: ClientInfo
    ) = AdsAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck, clientInfo)

    @Provides
    fun providePatchDataAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = PatchDataAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideShortenUrlAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ShortenUrlAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideDeviceMappingAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = DeviceMappingAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideUnMapDeviceAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = UnMapDeviceAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * The widest provider here, with six inputs; ISessionProvider is passed last, after
     * ClientInfo, matching the order AutoLoginAPI's constructor expects.
     */
    @Provides
    fun provideAutoLoginAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        clientInfo: ClientInfo,
        sessionProvider: ISessionProvider
    ) = AutoLoginAPI(
        appContext,
        apiClientCompat.apiOkHttpClient,
        api,
        apiCheck,
        clientInfo,
        sessionProvider
    )

    /**
     * Same four inputs as provideMenuAPI; the argument order is positional, so reordering the
     * parameters of this method has no effect, but reordering the constructor call would.
     */
    @Provides
    fun provideRandomProductAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = RandomProductAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideTherapyProfileAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = TherapyProfileAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideCannedLyricAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = CannedLyricAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * The parameter is named sessionManager but typed ISessionProvider; Dagger resolves it by
     * type, so it is the ISessionProvider binding that must exist.
     */
    @Provides
    fun provideSearchAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        sessionManager: ISessionProvider
    ) = SearchAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck, sessionManager)

    /**
     * Takes the same five inputs as provideSearchAPI, and each call gets its own API instance.
     */
    @Provides
    fun providePredictiveSearchAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        sessionManager: ISessionProvider
    ) = PredictiveSearchAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck, sessionManager)

    @Provides
    fun provideCheckoutAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        clientInfo: ClientInfo
    ) = CheckoutAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck, clientInfo)

    @Provides
    fun provideSensitiveWordAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = SensitiveWordAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * ClientInfo comes after APICheck here, as it does in provideAdsAPI and provideCheckoutAPI.
     */
    @Provides
    fun provideGenerateDeviceTokenAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck,
        clientInfo: ClientInfo
    ) = GenerateDeviceTokenAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck, clientInfo)

    @Provides
    fun providePersonalProfileAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = PersonalProfileAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * Unscoped like the other wrappers, so each injection builds a new ReleaseConcurrentAPI.
     */
    @Provides
    fun provideReleaseConcurrentAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ReleaseConcurrentAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideGetPlanStatusAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = GetPlanStatusAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideProductHistoryAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ProductHistoryAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * Dagger binds providers by return type, so this method's name has no effect on injection;
     * consumers ask for ProfileHistoryAPI.
     */
    @Provides
    fun profileProfileHistoryAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ProfileHistoryAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * Constructs eight endpoint objects directly rather than through Dagger, so all eight share
     * the one API instance and client passed to this call. The five Gen/Get wrappers receive
     * APICheck; the three Update wrappers get only Context, client and API. The order of arguments
     * must match RunAPI's constructor, because it is positional.
     */
    @Provides
    fun provideRunAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = RunAPI(
        GenRunContentAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck),
        GetAudioGuideRequestAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck),
        GetRunCheerResultAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck),
        GetRunCheerSongsAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck),
        GetRunGenreAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck),
        UpdateRunStatusAPI(appContext, apiClientCompat.apiOkHttpClient, api),
        UpdateRunGenreAPI(appContext, apiClientCompat.apiOkHttpClient, api),
        UpdateRunHistoryAPI(appContext, apiClientCompat.apiOkHttpClient, api)
    )

    /**
     * Unscoped, so each injection builds a new SyncDetailsAPI from the same four inputs as
     * provideMenuAPI.
     */
    @Provides
    fun provideSyncDetailsAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = SyncDetailsAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    @Provides
    fun provideProductSummaryAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        apiCheck: APICheck
    ) = ProductSummaryAPI(appContext, apiClientCompat.apiOkHttpClient, api, apiCheck)

    /**
     * The only provider that takes ClientInfo without APICheck, so SearchForQueueAPI receives four
     * arguments with ClientInfo last.
     */
    @Provides
    fun provideSearchForQueueAPI(
        appContext: Context,
        apiClientCompat: APIClientCompat,
        api: API,
        clientInfo: ClientInfo
    ) = SearchForQueueAPI(appContext, apiClientCompat.apiOkHttpClient, api, clientInfo)
}

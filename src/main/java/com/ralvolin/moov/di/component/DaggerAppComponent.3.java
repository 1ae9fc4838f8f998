package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.database.repo.PlayQueueRepository;
import com.ralvolin.moov.database.repo.ProfileRepository;
import com.ralvolin.moov.di.module.AppModule;
import com.ralvolin.moov.di.module.AppModule_ProvideAppFactory;
import com.ralvolin.moov.di.module.AppModule_ProvideObjectCacheFactory;
import com.ralvolin.moov.di.module.AppModule_ProvidePaletteExtractorFactory;
import com.ralvolin.moov.di.module.DatabaseModule;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideHistoryRepositoryFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideMoovDatabaseFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvidePlayQueueRepositoryFactory;
import com.ralvolin.moov.di.module.DatabaseModule_ProvideProfileRepositoryFactory;
import com.ralvolin.moov.di.module.MusicModule;
import com.ralvolin.moov.di.module.MusicModule_ProvideCollectionFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideDownloadFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideModuleFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideMusicProviderFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideProfileFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideRadioFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideStarSongFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideStarVideoFactory;
import com.ralvolin.moov.di.module.MusicModule_ProvideUserPlaylistFactory;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.NetworkModule_ProvidePicassoFactory;
import com.ralvolin.moov.di.module.NetworkModule_ProvideProfileDataBaseFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;
import com.ralvolin.moov.network.di.ApiModule;
import com.ralvolin.moov.network.di.ApiModule_ProvideAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideAutoLoginAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideCheckoutAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideGenerateDeviceTokenAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideModuleDetailAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRandomProductAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideReleaseConcurrentAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideRunAPIFactory;
import com.ralvolin.moov.network.di.ApiModule_ProvideShortenUrlAPIFactory;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.utils.Checkout;

import javax.inject.Provider;

/**
 * Builds the app's object graph. Values taken through a Provider field come from that provider,
 * while the private get methods build a new instance each time they are called, so two callers of
 * the same get method do not share one object.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application create;
    private final AppModule appModule;
    private final ApiModule apiModule;
    private final NetworkModule networkModule;
    private final MusicModule musicModule;
    private final DatabaseModule databaseModule;
    /**
     * These providers are fields rather than finals because they are assigned after construction.
     * Any get method that reads one must not run until it is set, or it dereferences null.
     */
    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<BookmarkManager> bookmarkManagerProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<ClientInfo> provideClientInfoProvider;

    private Provider<APIClient> provideAPIClientProvider;

    private Provider<ISessionProvider> provideISessionProvider;

    private Provider<APIClientCompat> provideAPIClientCompatProvider;

    private Provider<LanguageConfig> getLanguageConfigProvider;

    private Provider<SharedPreferences> getAudioConfigProvider;

    private Provider<SharedPreferences> getSettingProvider;

    private Provider<AppHolder> appHolderProvider;

    /**
     * Each call goes back to the database factory with the module and context. Repositories built
     * from separate calls share whatever that factory returns, and this class keeps nothing
     * itself.
     */
    private MoovDataBase getMoovDataBase() {
        return DatabaseModule_ProvideMoovDatabaseFactory.provideMoovDatabase(databaseModule, getContext());
    }

    private HistoryRepository getHistoryRepository() {
        // The session manager comes from its provider, while the three history APIs and the
        // database are built on the spot. So each repository gets its own API objects.
        return DatabaseModule_ProvideHistoryRepositoryFactory.provideHistoryRepository(
                databaseModule, provideSessionManagerProvider.get(), getProductHistoryAPI(),
                getProfileHistoryAPI(), getUploadHistoryAPI(), getMoovDataBase());
    }

    private Checkout getCheckout() {
        // The app holder, API client and download manager all come from providers, so Checkout
        // shares them with every other consumer of those providers.
        return new Checkout(appHolderProvider.get(), provideAPIClientProvider.get(), downloadManagerProvider.get());
    }

    private AutoLoginAPI getAutoLoginAPI() {
        // Unlike the other API getters, this one also needs the session provider. It can only be
        // built after both the client info provider and the session provider are set.
        return ApiModule_ProvideAutoLoginAPIFactory.provideAutoLoginAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck(), provideClientInfoProvider.get(), provideISessionProvider.get());
    }

    private AccountExpiry getAccountExpiry() {
        return new AccountExpiry(appHolderProvider.get(), provideSessionManagerProvider.get());
    }

    private CheckoutAPI getCheckoutAPI() {
        return ApiModule_ProvideCheckoutAPIFactory.provideCheckoutAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck(),
                provideClientInfoProvider.get());
    }

    /**
     * This only needs the context and network manager, so it can be built without any API or media
     * content objects.
     */
    private CollectionProvider getCollectionProvider() {
        return MusicModule_ProvideCollectionFactory.provideCollection(
                musicModule, getContext(), provideNetworkManagerProvider.get());
    }

    private StarSongProvider getStarSongProvider() {
        return MusicModule_ProvideStarSongFactory.provideStarSong(
                musicModule, getContext(), getMediaContentProvider(), downloadManagerProvider.get(),
                AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private StarVideoProvider getStarVideoProvider() {
        return MusicModule_ProvideStarVideoFactory.provideStarVideo(
                musicModule, getContext(), getMediaContentProvider(),
                AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private DownloadProvider getDownloadProvider() {
        return MusicModule_ProvideDownloadFactory.provideDownload(
                musicModule, getContext(), getMediaContentProvider());
    }

    private UserPlaylistProvider getUserPlaylistProvider() {
        return MusicModule_ProvideUserPlaylistFactory.provideUserPlaylist(
                musicModule, getContext(), getMediaContentProvider(),
                downloadManagerProvider.get(),
                AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private ProfileRepository getProfileRepository() {
        return DatabaseModule_ProvideProfileRepositoryFactory.provideProfileRepository(
                databaseModule, getLanguageConfigProvider.get(), getMoovDataBase());
    }

    /**
     * The profile API reads through this data base, which is backed by the profile repository. So
     * a ProfileAPI built here depends on the language config provider, via the repository.
     */
    private APIDataBase<Profile> getNamedAPIDataBaseOfProfile() {
        return NetworkModule_ProvideProfileDataBaseFactory.provideProfileDataBase(
                networkModule, getProfileRepository());
    }

    private ProfileAPI getProfileAPI() {
        return ApiModule_ProvideProfileAPIFactory.provideProfileAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck(), getNamedAPIDataBaseOfProfile());
    }

    private ProfileProvider getProfileProvider() {
        // A fresh user playlist provider is built for this profile provider rather than reused
        // from getUserPlaylistProvider elsewhere. The two do not share state held by the provider
        // object itself.
        return MusicModule_ProvideProfileFactory.provideProfile(
                musicModule, getContext(), getUserPlaylistProvider(), getProfileAPI(),
                downloadManagerProvider.get(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private ModuleDetailAPI getModuleDetailAPI() {
        return ApiModule_ProvideModuleDetailAPIFactory.provideModuleDetailAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
    }

    private ModuleProvider getModuleProvider() {
        return MusicModule_ProvideModuleFactory.provideModule(
                musicModule, getModuleDetailAPI(), getMediaContentProvider(),
                getSettingProvider.get(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private RandomProductAPI getRandomProductAPI() {
        return ApiModule_ProvideRandomProductAPIFactory.provideRandomProductAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
    }

    private RadioProvider getRadioProvider() {
        return MusicModule_ProvideRadioFactory.provideRadio(
                musicModule, getRandomProductAPI(), AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
    }

    private MusicProvider getMusicProvider() {
        // This pulls the largest share of the graph. Every call rebuilds the account expiry,
        // checkout API and all eight content providers, along with their APIs and repositories.
        // Callers that need one music provider should keep the returned object rather than call
        // this again.
        return MusicModule_ProvideMusicProviderFactory.provideMusicProvider(
                musicModule, provideSessionManagerProvider.get(), getAccountExpiry(),
                bookmarkManagerProvider.get(), downloadManagerProvider.get(), getCheckoutAPI(),
                getMediaContentProvider(), getCollectionProvider(), getStarSongProvider(),
                getStarVideoProvider(), getDownloadProvider(), getProfileProvider(),
                getModuleProvider(), getRadioProvider());
    }

    private LastPlaybackState getLastPlaybackState() {
        // Playback state is read from the SharedPreferences given by the audio config provider,
        // not the one given by the setting provider.
        return MusicModule_ProvideLastPlaybackStateFactory.provideLastPlaybackState(
                musicModule, getAudioConfigProvider.get());
    }

    private GenerateDeviceTokenAPI getGenerateDeviceTokenAPI() {
        return ApiModule_ProvideGenerateDeviceTokenAPIFactory.provideGenerateDeviceTokenAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck(),
                provideClientInfoProvider.get());
    }

    private ReleaseConcurrentAPI getReleaseConcurrentAPI() {
        return ApiModule_ProvideReleaseConcurrentAPIFactory.provideReleaseConcurrentAPI(
                apiModule, getContext(), provideAPIClientCompatProvider.get(),
                ApiModule_ProvideAPIFactory.provideAPI(apiModule), getAPICheck());
    }

    private PlayQueueRepository getPlayQueueRepository() {
        return DatabaseModule_ProvidePlayQueueRepositoryFactory.providePlayQueueRepository(
                databaseModule, getMoovDataBase());
    }

    private App getApp() {
        // The App is derived from the stored Application instance. The module supplies the
        // conversion, so whatever type relationship it needs is set there.
        return AppModule_ProvideAppFactory.provideApp(appModule, create);
    }

    private RunAPI getRunAPI() {
        return ApiModule_ProvideRunAPIFactory.provideRunAPI(apiModule, getContext(),
                provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck());
    }

    private RatingManager getRatingManager() {
        // Rating state lives in the settings preferences, the same instance that tutorial and
        // module providers read. Keys written by one are visible to the others.
        return new RatingManager(
                provideClientInfoProvider.get(), bookmarkManagerProvider.get(), getSettingProvider.get());
    }

    private TutorialManager getTutorialManager() {
        return new TutorialManager(getSettingProvider.get());
    }

    private PaletteExtractor getPaletteExtractor() {
        // The Application is passed directly here instead of the context from getContext. A new
        // Picasso-backed factory result is requested on each call.
        return AppModule_ProvidePaletteExtractorFactory.providePaletteExtractor(appModule,
                create, NetworkModule_ProvidePicassoFactory.providePicasso(networkModule));
    }

    private ShortenUrlAPI getShortenUrlAPI() {
        return ApiModule_ProvideShortenUrlAPIFactory.provideShortenUrlAPI(apiModule, getContext(),
                provideAPIClientCompatProvider.get(), ApiModule_ProvideAPIFactory.provideAPI(apiModule),
                getAPICheck());
    }
}

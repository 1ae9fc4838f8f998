package com.ralvolin.moov.dagger.component;
import android.content.SharedPreferences;
import com.ralvolin.moov.App;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideCollectionFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideDownloadFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideLastPlaybackStateFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideModuleFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideMusicProviderFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideProfileFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideRadioFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideStarSongFactory;
import com.ralvolin.moov.dagger.module.MusicModule_ProvideStarVideoFactory;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAPIDataBaseFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideAutoLoginAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideCheckoutAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideDeviceMappingAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideGenerateDeviceTokenAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideModuleDetailAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvidePatchInfoAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvidePredictiveSearchAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideProfileAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRandomProductAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRefreshProductAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideRegionArtistAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideReleaseConcurrentAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideSearchAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideShortenUrlAPIFactory;
import com.ralvolin.moov.dagger.module.NetworkModule_ProvideUnMapDeviceAPIFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.ModuleProvider;
import com.ralvolin.moov.music.impl.ProfileProvider;
import com.ralvolin.moov.music.impl.RadioProvider;
import com.ralvolin.moov.music.impl.StarSongProvider;
import com.ralvolin.moov.music.impl.StarVideoProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.DeviceMappingAPI;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;
import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI;
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.SearchAPI;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.utils.cache.ObjectCache;

import javax.inject.Provider;

/**
 * Wires the app's object graph by calling module methods directly rather than through stored
 * factory objects. Values that come from a Provider field are resolved on each get(). Values built
 * by the private getters are rebuilt on every call, because no getter stores its result.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every Provider and module field must be assigned before any getter runs. Otherwise the first
   * get() or proxy call on it throws NullPointerException.
   */
  private Provider<App> provideApplicationProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  /**
   * Passed as the receiver to every MusicModule proxy call below. A null here fails in whichever
   * getter runs first.
   */
  private MusicModule musicModule;

  private Provider<ObjectCache> objectCacheProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Passed as the receiver to every NetworkModule proxy call below.
   */
  private NetworkModule networkModule;

  /**
   * The API database is asked for inline, so each call to this getter requests it from the module
   * again.
   */
  private ProfileAPI getProfileAPI() {
    return NetworkModule_ProvideProfileAPIFactory.proxyProvideProfileAPI(
        networkModule,
        getAPIWrapper(),
        NetworkModule_ProvideAPIDataBaseFactory.proxyProvideAPIDataBase(networkModule));
  }

  private DownloadProvider getDownloadProvider() {
    return MusicModule_ProvideDownloadFactory.proxyProvideDownload(
        musicModule, provideApplicationProvider.get(), getContentProvider());
  }

  private SearchAPI getSearchAPI() {
    return NetworkModule_ProvideSearchAPIFactory.proxyProvideSearchAPI(
        networkModule, getAPIWrapper());
  }

  private PredictiveSearchAPI getPredictiveSearchAPI() {
    return NetworkModule_ProvidePredictiveSearchAPIFactory.proxyProvidePredictiveSearchAPI(
        networkModule, getAPIWrapper());
  }

  private RegionArtistAPI getRegionArtistAPI() {
    return NetworkModule_ProvideRegionArtistAPIFactory.proxyProvideRegionArtistAPI(
        networkModule, getAPIWrapper());
  }

  private ShortenUrlAPI getShortenUrlAPI() {
    return NetworkModule_ProvideShortenUrlAPIFactory.proxyProvideShortenUrlAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * Checkout, auto login and device token all take the current ClientInfo. It is read from its
   * Provider at build time, not when a request is sent.
   */
  private CheckoutAPI getCheckoutAPI() {
    return NetworkModule_ProvideCheckoutAPIFactory.proxyProvideCheckoutAPI(
        networkModule, getAPIWrapper(), provideClientInfoProvider.get());
  }

  /**
   * Takes the audio config preferences, not the general settings. Swapping the two Providers would
   * still compile, because both have the type SharedPreferences.
   */
  private GenerateDeviceTokenAPI getGenerateDeviceTokenAPI() {
    return NetworkModule_ProvideGenerateDeviceTokenAPIFactory.proxyProvideGenerateDeviceTokenAPI(
        networkModule,
        getAPIWrapper(),
        provideClientInfoProvider.get(),
        getAudioConfigProvider.get());
  }

  private ReleaseConcurrentAPI getReleaseConcurrentAPI() {
    return NetworkModule_ProvideReleaseConcurrentAPIFactory.proxyProvideReleaseConcurrentAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * Reads from the same audio config preferences that device token generation uses.
   */
  private LastPlaybackState getLastPlaybackState() {
    return MusicModule_ProvideLastPlaybackStateFactory.proxyProvideLastPlaybackState(
        musicModule, getAudioConfigProvider.get());
  }

  private AutoLoginAPI getAutoLoginAPI() {
    return NetworkModule_ProvideAutoLoginAPIFactory.proxyProvideAutoLoginAPI(
        networkModule, getAPIWrapper(), provideClientInfoProvider.get());
  }

  private DeviceMappingAPI getDeviceMappingAPI() {
    return NetworkModule_ProvideDeviceMappingAPIFactory.proxyProvideDeviceMappingAPI(
        networkModule, getAPIWrapper());
  }

  private UnMapDeviceAPI getUnMapDeviceAPI() {
    return NetworkModule_ProvideUnMapDeviceAPIFactory.proxyProvideUnMapDeviceAPI(
        networkModule, getAPIWrapper());
  }

  private CollectionProvider getCollectionProvider() {
    return MusicModule_ProvideCollectionFactory.proxyProvideCollection(
        musicModule, provideApplicationProvider.get(), provideNetworkManagerProvider.get());
  }

  private StarSongProvider getStarSongProvider() {
    return MusicModule_ProvideStarSongFactory.proxyProvideStarSong(
        musicModule,
        provideApplicationProvider.get(),
        getContentProvider(),
        downloadManagerProvider.get(),
        objectCacheProvider.get());
  }

  private StarVideoProvider getStarVideoProvider() {
    return MusicModule_ProvideStarVideoFactory.proxyProvideStarVideo(
        musicModule,
        provideApplicationProvider.get(),
        getContentProvider(),
        objectCacheProvider.get());
  }

  /**
   * Building a profile provider also builds a profile API and a user playlist provider, and each
   * of those may reach the network module.
   */
  private ProfileProvider getProfileProvider() {
    return MusicModule_ProvideProfileFactory.proxyProvideProfile(
        musicModule,
        provideApplicationProvider.get(),
        getUserPlaylistProvider(),
        getProfileAPI(),
        downloadManagerProvider.get(),
        objectCacheProvider.get());
  }

  private ModuleDetailAPI getModuleDetailAPI() {
    return NetworkModule_ProvideModuleDetailAPIFactory.proxyProvideModuleDetailAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * This is the only provider here that takes the general settings preferences rather than the
   * audio config.
   */
  private ModuleProvider getModuleProvider() {
    return MusicModule_ProvideModuleFactory.proxyProvideModule(
        musicModule,
        getModuleDetailAPI(),
        getContentProvider(),
        getSettingProvider.get(),
        objectCacheProvider.get());
  }

  private RandomProductAPI getRandomProductAPI() {
    return NetworkModule_ProvideRandomProductAPIFactory.proxyProvideRandomProductAPI(
        networkModule, getAPIWrapper());
  }

  /**
   * Each call builds its own RandomProductAPI, so two radio providers never share one through this
   * getter.
   */
  private RadioProvider getRadioProvider() {
    return MusicModule_ProvideRadioFactory.proxyProvideRadio(
        musicModule, getRandomProductAPI(), objectCacheProvider.get());
  }

  /**
   * Java evaluates these arguments left to right, so the session, expiry and managers are fetched
   * before any content provider is built. getContentProvider() is reached several times here:
   * directly, and again inside the star song, star video, download and module getters. Nothing in
   * this class keeps the result between those calls.
   */
  private MusicProvider getMusicProvider() {
    return MusicModule_ProvideMusicProviderFactory.proxyProvideMusicProvider(
        musicModule,
        provideSessionManagerProvider.get(),
        getAccountExpiry(),
        bookmarkManagerProvider.get(),
        downloadManagerProvider.get(),
        getCheckoutAPI(),
        getContentProvider(),
        getCollectionProvider(),
        getStarSongProvider(),
        getStarVideoProvider(),
        getDownloadProvider(),
        getProfileProvider(),
        getModuleProvider(),
        getRadioProvider());
  }

  /**
   * The patch and refresh product APIs need only the module and the API wrapper. Like the other
   * API getters, nothing here caches them.
   */
  private PatchInfoAPI getPatchInfoAPI() {
    return NetworkModule_ProvidePatchInfoAPIFactory.proxyProvidePatchInfoAPI(
        networkModule, getAPIWrapper());
  }

  private RefreshProductAPI getRefreshProductAPI() {
    return NetworkModule_ProvideRefreshProductAPIFactory.proxyProvideRefreshProductAPI(
        networkModule, getAPIWrapper());
  }

}

package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.audio.provider.DownloadProvider;
import com.ralvolin.moov.audio.provider.RadioProvider;
import com.ralvolin.moov.audio.provider.StarSongProvider;
import com.ralvolin.moov.audio.provider.StarVideoProvider;
import com.ralvolin.moov.feature.collection.manager.BookmarkManager;
import com.ralvolin.moov.feature.download.manager.DownloadManager;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.music.MusicProvider;
import com.ralvolin.moov.music.provider.CacheProvider;
import com.ralvolin.moov.music.provider.CollectionProvider;
import com.ralvolin.moov.music.provider.MediaContentProvider;
import com.ralvolin.moov.music.provider.ModuleProvider;
import com.ralvolin.moov.music.provider.OnboardingProvider;
import com.ralvolin.moov.music.provider.ProfileProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.player.CheckoutAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicModule_ProvideMusicProviderFactory implements Factory<MusicProvider> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<AccountExpiry> accountExpiryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CheckoutAPI> checkoutAPIProvider;

  private final Provider<MediaContentProvider> mediaContentProvider;

  private final Provider<CollectionProvider> collectionProvider;

  private final Provider<StarSongProvider> starSongProvider;

  private final Provider<StarVideoProvider> starVideoProvider;

  private final Provider<DownloadProvider> downloadProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<ModuleProvider> moduleProvider;

  private final Provider<RadioProvider> radioProvider;

  private final Provider<OnboardingProvider> onboardingProvider;

  private final Provider<CacheProvider> cacheProvider;

  public MusicModule_ProvideMusicProviderFactory(Provider<Context> applicationContextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CheckoutAPI> checkoutAPIProvider, Provider<MediaContentProvider> mediaContentProvider,
      Provider<CollectionProvider> collectionProvider,
      Provider<StarSongProvider> starSongProvider, Provider<StarVideoProvider> starVideoProvider,
      Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider,
      Provider<ModuleProvider> moduleProvider, Provider<RadioProvider> radioProvider,
      Provider<OnboardingProvider> onboardingProvider, Provider<CacheProvider> cacheProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.accountExpiryProvider = accountExpiryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.checkoutAPIProvider = checkoutAPIProvider;
    this.mediaContentProvider = mediaContentProvider;
    this.collectionProvider = collectionProvider;
    this.starSongProvider = starSongProvider;
    this.starVideoProvider = starVideoProvider;
    this.downloadProvider = downloadProvider;
    this.profileProvider = profileProvider;
    this.moduleProvider = moduleProvider;
    this.radioProvider = radioProvider;
    this.onboardingProvider = onboardingProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MusicProvider get() {
    return provideMusicProvider(applicationContextProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), moovDataBaseProvider.get(), accountExpiryProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), checkoutAPIProvider.get(), mediaContentProvider.get(), collectionProvider.get(), starSongProvider.get(), starVideoProvider.get(), downloadProvider.get(), profileProvider.get(), moduleProvider.get(), radioProvider.get(), onboardingProvider.get(), cacheProvider.get());
  }

  public static MusicModule_ProvideMusicProviderFactory create(
      Provider<Context> applicationContextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CheckoutAPI> checkoutAPIProvider, Provider<MediaContentProvider> mediaContentProvider,
      Provider<CollectionProvider> collectionProvider,
      Provider<StarSongProvider> starSongProvider, Provider<StarVideoProvider> starVideoProvider,
      Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider,
      Provider<ModuleProvider> moduleProvider, Provider<RadioProvider> radioProvider,
      Provider<OnboardingProvider> onboardingProvider, Provider<CacheProvider> cacheProvider) {
    return new MusicModule_ProvideMusicProviderFactory(applicationContextProvider, networkManagerProvider, sessionManagerProvider, moovDataBaseProvider, accountExpiryProvider, bookmarkManagerProvider, downloadManagerProvider, checkoutAPIProvider, mediaContentProvider, collectionProvider, starSongProvider, starVideoProvider, downloadProvider, profileProvider, moduleProvider, radioProvider, onboardingProvider, cacheProvider);
  }

  public static MusicProvider provideMusicProvider(Context applicationContext,
      NetworkManager networkManager, SessionManager sessionManager, MoovDataBase moovDataBase,
      AccountExpiry accountExpiry, BookmarkManager bookmarkManager,
      DownloadManager downloadManager, CheckoutAPI checkoutAPI,
      MediaContentProvider mediaContentProvider, CollectionProvider collectionProvider,
      StarSongProvider starSongProvider, StarVideoProvider starVideoProvider,
      DownloadProvider downloadProvider, ProfileProvider profileProvider,
      ModuleProvider moduleProvider, RadioProvider radioProvider,
      OnboardingProvider onboardingProvider, CacheProvider cacheProvider) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideMusicProvider(applicationContext, networkManager, sessionManager, moovDataBase, accountExpiry, bookmarkManager, downloadManager, checkoutAPI, mediaContentProvider, collectionProvider, starSongProvider, starVideoProvider, downloadProvider, profileProvider, moduleProvider, radioProvider, onboardingProvider, cacheProvider));
  }
}

/*
 * Builds AudioPlayerViewModel instances from nineteen injected providers covering context, saved
 * state, a player-config SharedPreferences, language, bookmarks, products, network, preferences,
 * navigation, session, badges, streaming preferences, work scheduling, sharing, downloads, content
 * streams and ratings. The constructor and create only store the providers; nothing is resolved
 * until get() runs. get() then resolves every provider in declaration order and passes the results
 * positionally to the view model constructor, so each call creates a new view model. newInstance
 * takes the same nineteen values already resolved, for callers that build the view model directly.
 */
package hk.norrezo.feature.audioplayer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.player.BadgeRepository;
import hk.norrezo.core.data.player.ContentStreamRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.data.rating.RatingRepository;
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager;
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

/**
 * Two dependencies are qualified: the Context must come from the ApplicationContext binding, and
 * the SharedPreferences from the binding marked AudioPlayerConfig. Any other Context or
 * SharedPreferences binding in the graph is not used here.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AudioPlayerConfig"
})
@DaggerGenerated
public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Hilt supplies this SavedStateHandle per view model inside ViewModelComponent, so it carries
  // that view model's saved navigation arguments and state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite the field name, this provider yields a SharedPreferences instance; the name follows
  // the AudioPlayerConfig qualifier that picks which SharedPreferences binding is used.
  private final Provider<SharedPreferences> audioPlayerConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // Like the navigation, session and work manager fields below, this holds a provider of a
  // *Provider type, so get() returns that provider object, not the managed object.
  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  // The Wi-Fi and mobile streaming preference managers are distinct types in separate positions,
  // so swapping them in a call is caught by the compiler.
  private final Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider;

  private final Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ContentStreamRepository> contentStreamRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  // Only stores the nineteen providers; no dependency is resolved and no view model is built until
  // get() is called.
  public AudioPlayerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> audioPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
      Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ContentStreamRepository> contentStreamRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.audioPlayerConfigProvider = audioPlayerConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.wifiStreamingPreferencesManagerProvider = wifiStreamingPreferencesManagerProvider;
    this.mobileStreamingPreferencesManagerProvider = mobileStreamingPreferencesManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.contentStreamRepositoryProvider = contentStreamRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Java evaluates these nineteen provider calls left to right, from the application context to
    // the rating repository. If any provider throws, the remaining ones are not queried and no
    // view model is created. Whether repeated calls share dependency instances depends on each
    // binding's own scope.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), audioPlayerConfigProvider.get(), actionDispatcherProvider.get(), languageManagerProvider.get(), bookmarkManagerProvider.get(), productRepositoryProvider.get(), networkManagerProvider.get(), preferencesRepositoryProvider.get(), navControllerProvider.get(), sessionManagerProvider.get(), badgeRepositoryProvider.get(), wifiStreamingPreferencesManagerProvider.get(), mobileStreamingPreferencesManagerProvider.get(), workManagerProvider.get(), shareManagerProvider.get(), downloadManagerProvider.get(), contentStreamRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  // Static counterpart of the constructor taking the same nineteen providers in the same order;
  // adding or removing a dependency means changing this list, the constructor, the fields, get()
  // and newInstance together.
  public static AudioPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> audioPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
      Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ShareManager> shareManagerProvider, Provider<IDownloadManager> downloadManagerProvider,
      Provider<ContentStreamRepository> contentStreamRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new AudioPlayerViewModel_Factory(applicationContextProvider, savedStateHandleProvider, audioPlayerConfigProvider, actionDispatcherProvider, languageManagerProvider, bookmarkManagerProvider, productRepositoryProvider, networkManagerProvider, preferencesRepositoryProvider, navControllerProvider, sessionManagerProvider, badgeRepositoryProvider, wifiStreamingPreferencesManagerProvider, mobileStreamingPreferencesManagerProvider, workManagerProvider, shareManagerProvider, downloadManagerProvider, contentStreamRepositoryProvider, ratingRepositoryProvider);
  }

  // Parameter order must match the AudioPlayerViewModel constructor exactly, since the values are
  // passed positionally.
  public static AudioPlayerViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, SharedPreferences audioPlayerConfig,
      ActionDispatcher actionDispatcher, LanguageManager languageManager,
      BookmarkManagerProvider bookmarkManagerProvider, ProductRepository productRepository,
      INetworkManager networkManager, PreferencesRepository preferencesRepository,
      NavControllerProvider navControllerProvider, SessionManagerProvider sessionManagerProvider,
      BadgeRepository badgeRepository,
      WifiStreamingPreferencesManager wifiStreamingPreferencesManager,
      MobileStreamingPreferencesManager mobileStreamingPreferencesManager,
      WorkManagerProvider workManagerProvider, ShareManager shareManager,
      IDownloadManager downloadManager, ContentStreamRepository contentStreamRepository,
      RatingRepository ratingRepository) {
    return new AudioPlayerViewModel(applicationContext, savedStateHandle, audioPlayerConfig, actionDispatcher, languageManager, bookmarkManagerProvider, productRepository, networkManager, preferencesRepository, navControllerProvider, sessionManagerProvider, badgeRepository, wifiStreamingPreferencesManager, mobileStreamingPreferencesManager, workManagerProvider, shareManager, downloadManager, contentStreamRepository, ratingRepository);
  }
}

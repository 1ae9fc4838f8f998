/*
 * Builds AudioPlayerViewModel instances for dependency injection. The factory holds one Provider
 * per constructor dependency, twenty-seven in all. create wraps the providers; get asks each one
 * for a value in a fixed order and passes the results to newInstance, which calls the ViewModel
 * constructor. Nothing is cached here, so every get call yields a separate ViewModel; whether the
 * dependencies themselves are shared depends on what each provider returns. The provider fields,
 * the constructor and create parameters, and the newInstance parameters all follow the same order,
 * which must stay in step with the ViewModel constructor.
 */
package hk.norrezo.ui.screen.player.audio;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.core.data.player.BadgeRepository;
import hk.norrezo.core.data.player.ContentStreamRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.data.rating.RatingRepository;
import hk.norrezo.domain.ColorPaletteUseCase;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.navigation.GoToArtistsUseCase;
import hk.norrezo.domain.player.ContentStreamAnalyticsUseCase;
import hk.norrezo.domain.player.PlayQueueUiStateUseCase;
import hk.norrezo.domain.player.TimerUseCase;
import hk.norrezo.domain.share.ShareUseCase;
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager;
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager;
import hk.norrezo.ui.screen.player.audio.domain.TotalRatingUseCase;

/**
 * The qualifier metadata lists the two qualifier annotations found on the injected dependencies.
 * The empty scope metadata marks the binding as unscoped, which matches get building a new object
 * on every call. The suppressed warnings only silence compiler and lint checks and do not change
 * behaviour.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AudioPlayerConfig"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  // Each provider field is final and set once in the constructor. Fields are read only inside get,
  // so no provider is consulted until a ViewModel is requested.
  private final Provider<Context> applicationContextProvider;

  // Read again on each get, so each ViewModel receives whatever SavedStateHandle the provider
  // yields at that moment, not one fixed when the factory was made.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Declared as SharedPreferences even though the matching ViewModel parameter is named
  // audioPlayerConfig. The ViewModel receives whatever SharedPreferences value this provider
  // yields.
  private final Provider<SharedPreferences> audioPlayerConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  // The Wi-Fi and mobile streaming preference managers are separate dependencies with separate
  // providers. Every ViewModel built here receives both.
  private final Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider;

  private final Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ContentStreamRepository> contentStreamRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  // In get, the use-case providers from here to the end of the list are called after all the
  // repository and manager providers, following declaration order.
  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider;

  private final Provider<ColorPaletteUseCase> colorPaletteUseCaseProvider;

  private final Provider<TimerUseCase> timerUseCaseProvider;

  private final Provider<TotalRatingUseCase> totalRatingUseCaseProvider;

  private final Provider<ContentStreamAnalyticsUseCase> contentStreamAnalyticsUseCaseProvider;

  // This is the last dependency in every parameter list. Adding a dependency to the ViewModel
  // constructor needs a field, a constructor assignment, a create parameter, a get argument and a
  // newInstance parameter.
  private final Provider<PlayQueueUiStateUseCase> playQueueUiStateUseCaseProvider;

  // Private, so the only way to build a factory is create. The parameter list mirrors the field
  // order one to one.
  private AudioPlayerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> audioPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
      Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ContentStreamRepository> contentStreamRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider,
      Provider<ColorPaletteUseCase> colorPaletteUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<TotalRatingUseCase> totalRatingUseCaseProvider,
      Provider<ContentStreamAnalyticsUseCase> contentStreamAnalyticsUseCaseProvider,
      Provider<PlayQueueUiStateUseCase> playQueueUiStateUseCaseProvider) {
    // Only stores references; no provider is called here, so building the factory creates no
    // dependency.
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.audioPlayerConfigProvider = audioPlayerConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.wifiStreamingPreferencesManagerProvider = wifiStreamingPreferencesManagerProvider;
    this.mobileStreamingPreferencesManagerProvider = mobileStreamingPreferencesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.contentStreamRepositoryProvider = contentStreamRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.goToArtistsUseCaseProvider = goToArtistsUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.upgrade24bitUseCaseProvider = upgrade24bitUseCaseProvider;
    this.colorPaletteUseCaseProvider = colorPaletteUseCaseProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
    this.totalRatingUseCaseProvider = totalRatingUseCaseProvider;
    this.contentStreamAnalyticsUseCaseProvider = contentStreamAnalyticsUseCaseProvider;
    // After this assignment every field is set. The factory has no other state and never changes
    // after construction, so one instance can serve repeated get calls.
    this.playQueueUiStateUseCaseProvider = playQueueUiStateUseCaseProvider;
  }

  // Returns a new ViewModel on each call. The providers are called left to right in
  // constructor-parameter order, so if one throws, the later ones are never called and no
  // ViewModel is built. Results are not null-checked; each value is passed to newInstance exactly
  // as returned.
  @Override
  public AudioPlayerViewModel get() {
    // The argument positions here must line up with newInstance. Each ViewModel costs 27 provider
    // calls, one per field.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), audioPlayerConfigProvider.get(), actionDispatcherProvider.get(), bookmarkManagerProvider.get(), productRepositoryProvider.get(), networkManagerProvider.get(), preferencesRepositoryProvider.get(), sessionManagerProvider.get(), badgeRepositoryProvider.get(), wifiStreamingPreferencesManagerProvider.get(), mobileStreamingPreferencesManagerProvider.get(), downloadManagerProvider.get(), contentStreamRepositoryProvider.get(), ratingRepositoryProvider.get(), favouriteUseCaseProvider.get(), goToArtistsUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), upgrade24bitUseCaseProvider.get(), colorPaletteUseCaseProvider.get(), timerUseCaseProvider.get(), totalRatingUseCaseProvider.get(), contentStreamAnalyticsUseCaseProvider.get(), playQueueUiStateUseCaseProvider.get());
  }

  // Static entry point that forwards the 27 providers to the private constructor. It resolves
  // nothing, so it is cheap to call, and any problem with a dependency only shows up when get
  // runs.
  public static AudioPlayerViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> audioPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
      Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ContentStreamRepository> contentStreamRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider,
      Provider<ColorPaletteUseCase> colorPaletteUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<TotalRatingUseCase> totalRatingUseCaseProvider,
      Provider<ContentStreamAnalyticsUseCase> contentStreamAnalyticsUseCaseProvider,
      Provider<PlayQueueUiStateUseCase> playQueueUiStateUseCaseProvider) {
    // A new factory object is made on every create call. This differs from the dependency-free key
    // factory, which shares one holder instance.
    return new AudioPlayerViewModel_Factory(applicationContextProvider, savedStateHandleProvider, audioPlayerConfigProvider, actionDispatcherProvider, bookmarkManagerProvider, productRepositoryProvider, networkManagerProvider, preferencesRepositoryProvider, sessionManagerProvider, badgeRepositoryProvider, wifiStreamingPreferencesManagerProvider, mobileStreamingPreferencesManagerProvider, downloadManagerProvider, contentStreamRepositoryProvider, ratingRepositoryProvider, favouriteUseCaseProvider, goToArtistsUseCaseProvider, addToPlaylistUseCaseProvider, addToDownloadQueueUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, upgrade24bitUseCaseProvider, colorPaletteUseCaseProvider, timerUseCaseProvider, totalRatingUseCaseProvider, contentStreamAnalyticsUseCaseProvider, playQueueUiStateUseCaseProvider);
  }

  // Builds the ViewModel from already resolved values, bypassing the providers. get relies on it,
  // and other callers can use it to construct the ViewModel with values of their own choosing.
  public static AudioPlayerViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, SharedPreferences audioPlayerConfig,
      ActionDispatcher actionDispatcher, BookmarkManager bookmarkManager,
      ProductRepository productRepository, INetworkManager networkManager,
      PreferencesRepository preferencesRepository, SessionManagerProvider sessionManager,
      BadgeRepository badgeRepository, WifiStreamingPreferencesManager wifiStreamingPreferencesManager,
      MobileStreamingPreferencesManager mobileStreamingPreferencesManager,
      IDownloadManager downloadManager, ContentStreamRepository contentStreamRepository,
      RatingRepository ratingRepository, FavouriteUseCase favouriteUseCase,
      GoToArtistsUseCase goToArtistsUseCase, AddToPlaylistUseCase addToPlaylistUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase, Upgrade24bitUseCase upgrade24bitUseCase,
      ColorPaletteUseCase colorPaletteUseCase, TimerUseCase timerUseCase,
      TotalRatingUseCase totalRatingUseCase,
      ContentStreamAnalyticsUseCase contentStreamAnalyticsUseCase,
      PlayQueueUiStateUseCase playQueueUiStateUseCase) {
    // Arguments go to the constructor in the same order as the parameters here. Changing the
    // ViewModel constructor means updating this call, the parameter list, get and create together.
    return new AudioPlayerViewModel(applicationContext, savedStateHandle, audioPlayerConfig, actionDispatcher, bookmarkManager, productRepository, networkManager, preferencesRepository, sessionManager, badgeRepository, wifiStreamingPreferencesManager, mobileStreamingPreferencesManager, downloadManager, contentStreamRepository, ratingRepository, favouriteUseCase, goToArtistsUseCase, addToPlaylistUseCase, addToDownloadQueueUseCase, shareUseCase, shareInstagramUseCase, upgrade24bitUseCase, colorPaletteUseCase, timerUseCase, totalRatingUseCase, contentStreamAnalyticsUseCase, playQueueUiStateUseCase);
  }
}

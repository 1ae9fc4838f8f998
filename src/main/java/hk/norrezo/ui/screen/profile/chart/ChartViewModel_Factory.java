/*
 * Builds ChartViewModel instances for the dependency graph by holding one Provider per constructor
 * dependency and resolving them on request. The graph obtains a factory through create, which only
 * stores the providers. Each get call then pulls a current value from all fifteen providers and
 * hands them to newInstance, which calls the ChartViewModel constructor. newInstance can also be
 * called directly with ready-made objects, skipping the providers entirely. The Context dependency
 * is looked up under the ApplicationContext qualifier, so it is the application context and not an
 * activity context.
 */
package hk.norrezo.ui.screen.profile.chart;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.AutoDownloadUseCase;
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase;
import hk.norrezo.domain.profile.FavouriteButtonUseCase;
import hk.norrezo.domain.profile.ShuffleUseCase;
import hk.norrezo.domain.share.ShareUseCase;

/**
 * ScopeMetadata carries no scope name, so the factory is unscoped and caches nothing;
 * QualifierMetadata lists the only qualifier used among the dependencies, the one on the Context
 * provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  // Resolved under the ApplicationContext qualifier named in QualifierMetadata, so this supplies
  // the application-wide Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  // Supplies the INetworkManager that becomes the offline argument of newInstance and the
  // ChartViewModel constructor; the field is named after that argument, not after its type.
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

  private final Provider<ShuffleUseCase> shuffleUseCaseProvider;

  // Private, so instances come only from create. The providers are stored without being called, so
  // no dependency is built until get runs. Nothing is null-checked here; a null provider fails
  // only when get dereferences it.
  private ChartViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.offlineProvider = offlineProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.autoDownloadToggleUseCaseProvider = autoDownloadToggleUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
    this.shuffleUseCaseProvider = shuffleUseCaseProvider;
  }

  @Override
  public ChartViewModel get() {
    // Calls every provider's get again on each invocation, in the same positional order as the
    // ChartViewModel constructor parameters. Whether a provider hands back a new or a shared
    // object depends on its own binding. An exception from any provider aborts the call before the
    // ViewModel exists, and providers called earlier in the list have already run.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), offlineProvider.get(), downloadManagerProvider.get(), navArgsRepositoryProvider.get(), favouriteButtonUseCaseProvider.get(), favouriteUseCaseProvider.get(), autoDownloadToggleUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), autoDownloadUseCaseProvider.get(), shuffleUseCaseProvider.get());
  }

  // Static entry point the graph uses to get a factory; it wraps the fifteen providers without
  // resolving any of them, so building the factory has no side effects on the dependencies.
  public static ChartViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider) {
    return new ChartViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, offlineProvider, downloadManagerProvider, navArgsRepositoryProvider, favouriteButtonUseCaseProvider, favouriteUseCaseProvider, autoDownloadToggleUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, addToDownloadQueueUseCaseProvider, addToPlaylistUseCaseProvider, autoDownloadUseCaseProvider, shuffleUseCaseProvider);
  }

  // Construction path for callers that already hold every dependency, with no providers involved.
  // get also delegates here, so this method is the single place where the constructor is called.
  // The argument order must match ChartViewModel's constructor parameter for parameter.
  public static ChartViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository,
      INetworkManager offline, IDownloadManager downloadManager,
      NavArgsRepository navArgsRepository, FavouriteButtonUseCase favouriteButtonUseCase,
      FavouriteUseCase favouriteUseCase, AutoDownloadToggleUseCase autoDownloadToggleUseCase,
      ShareUseCase shareUseCase, ShareInstagramUseCase shareInstagramUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase, AddToPlaylistUseCase addToPlaylistUseCase,
      AutoDownloadUseCase autoDownloadUseCase, ShuffleUseCase shuffleUseCase) {
    return new ChartViewModel(applicationContext, savedStateHandle, profileRepository, offline, downloadManager, navArgsRepository, favouriteButtonUseCase, favouriteUseCase, autoDownloadToggleUseCase, shareUseCase, shareInstagramUseCase, addToDownloadQueueUseCase, addToPlaylistUseCase, autoDownloadUseCase, shuffleUseCase);
  }
}

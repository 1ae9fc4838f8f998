/*
 * Builds AudioViewModel instances from ten providers: a Context, two repositories, a network
 * manager and six use cases. create() captures the providers in a new factory. Each get() resolves
 * every provider and passes the results to newInstance, which calls the view model constructor
 * with them in the same order. The factory keeps no state beyond the providers, so every get()
 * yields a new view model.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.AutoDownloadUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.player.PlayUseCase;
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase;

/**
 * The qualifier metadata records that the Context dependency is the one bound under Hilt's
 * ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  /**
   * Provides the INetworkManager that reaches the view model through the offlineMode parameter.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  /**
   * This provider and the five use-case providers below it are only stored here; none is asked for
   * a value before get() runs.
   */
  private final Provider<PlayUseCase> playUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  private final Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider;

  private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create().
   */
  private AudioViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider, Provider<PlayUseCase> playUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider) {
    // Each provider is stored as given, with no null check, so a null provider fails only later,
    // in get(), with a NullPointerException.
    this.applicationContextProvider = applicationContextProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.playUseCaseProvider = playUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    this.autoDownloadToggleUseCaseProvider = autoDownloadToggleUseCaseProvider;
    this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
  }

  @Override
  public AudioViewModel get() {
    // Resolves the ten dependencies left to right in parameter order, then builds the view model.
    // If any provider throws, no view model is created and the exception propagates to the caller.
    return newInstance(applicationContextProvider.get(), audioRepositoryProvider.get(), offlineModeProvider.get(), navArgsRepositoryProvider.get(), playUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), unDownloadUseCaseProvider.get(), autoDownloadToggleUseCaseProvider.get(), autoDownloadUseCaseProvider.get(), addToPlaylistUseCaseProvider.get());
  }

  /**
   * Each call returns a distinct factory that holds the same provider references.
   */
  public static AudioViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider, Provider<PlayUseCase> playUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider) {
    return new AudioViewModel_Factory(applicationContextProvider, audioRepositoryProvider, offlineModeProvider, navArgsRepositoryProvider, playUseCaseProvider, addToDownloadQueueUseCaseProvider, unDownloadUseCaseProvider, autoDownloadToggleUseCaseProvider, autoDownloadUseCaseProvider, addToPlaylistUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of providers; get() routes through this method, so
   * construction lives in one place.
   */
  public static AudioViewModel newInstance(Context applicationContext, AudioRepository audioRepository,
      INetworkManager offlineMode, NavArgsRepository navArgsRepository, PlayUseCase playUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase, UnDownloadUseCase unDownloadUseCase,
      AutoDownloadToggleUseCase autoDownloadToggleUseCase,
      AutoDownloadUseCase autoDownloadUseCase, AddToPlaylistUseCase addToPlaylistUseCase) {
    // Passes the arguments straight through in declared order, so this list must follow the
    // AudioViewModel constructor's parameter order.
    return new AudioViewModel(applicationContext, audioRepository, offlineMode, navArgsRepository, playUseCase, addToDownloadQueueUseCase, unDownloadUseCase, autoDownloadToggleUseCase, autoDownloadUseCase, addToPlaylistUseCase);
  }
}

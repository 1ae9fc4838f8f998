/*
 * Builds the audio collection view model for dependency injection. It holds one provider per
 * constructor dependency and resolves all six each time get() is called. The graph obtains the
 * factory through create(), passing providers in the constructor's parameter order. get() then
 * pulls a value from every provider and hands them to newInstance, which calls the view model
 * constructor directly. Nothing is cached here, so each get() yields a new view model.
 */
package hk.norrezo.feature.collection.audio.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, so the Context argument comes from the
 * application-context binding rather than an activity. The empty scope metadata means this factory
 * adds no caching of its own.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CollectionAudioViewModel_Factory implements Factory<CollectionAudioViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  /**
   * Fills the fourth constructor argument, of type INetworkManager.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  public CollectionAudioViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
  }

  @Override
  public CollectionAudioViewModel get() {
    // Providers are queried in constructor order, and each call asks them again. A provider that
    // throws stops construction before any view model exists.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), audioRepositoryProvider.get(), offlineModeProvider.get(), downloadManagerProvider.get(), navArgsRepositoryProvider.get());
  }

  public static CollectionAudioViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider) {
    return new CollectionAudioViewModel_Factory(applicationContextProvider, actionDispatcherProvider, audioRepositoryProvider, offlineModeProvider, downloadManagerProvider, navArgsRepositoryProvider);
  }

  /**
   * Static, so code that already holds all six dependencies can build the view model without going
   * through providers.
   */
  public static CollectionAudioViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, AudioRepository audioRepository,
      INetworkManager offlineMode, IDownloadManager downloadManager,
      NavArgsRepository navArgsRepository) {
    return new CollectionAudioViewModel(applicationContext, actionDispatcher, audioRepository, offlineMode, downloadManager, navArgsRepository);
  }
}

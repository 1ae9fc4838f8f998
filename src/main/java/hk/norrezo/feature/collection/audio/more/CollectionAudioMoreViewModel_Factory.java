/*
 * Builds the audio "more" view model for injection, keeping one provider for each of its three
 * constructor dependencies. create() wires the providers in constructor order. Every get()
 * resolves all three and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so each get() returns a fresh view model.
 */
package hk.norrezo.feature.collection.audio.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.data.collection.AudioRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty: no constructor parameter carries a qualifier, so each one is
 * resolved by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionAudioMoreViewModel_Factory implements Factory<CollectionAudioMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  public CollectionAudioMoreViewModel_Factory(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public CollectionAudioMoreViewModel get() {
    // Provider order matches the constructor: dispatcher, then repository, then download manager.
    return newInstance(actionDispatcherProvider.get(), audioRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static CollectionAudioMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new CollectionAudioMoreViewModel_Factory(actionDispatcherProvider, audioRepositoryProvider, downloadManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the view model without providers.
   */
  public static CollectionAudioMoreViewModel newInstance(ActionDispatcher actionDispatcher,
      AudioRepository audioRepository, IDownloadManager downloadManager) {
    return new CollectionAudioMoreViewModel(actionDispatcher, audioRepository, downloadManager);
  }
}

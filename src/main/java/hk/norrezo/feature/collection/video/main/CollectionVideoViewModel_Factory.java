/*
 * Builds CollectionVideoViewModel from an action dispatcher, a video repository and a network
 * manager. create keeps the three providers, and each get draws one value from each of them and
 * passes the values to newInstance, which runs the constructor. Because providers rather than
 * values are stored, the dependencies are looked up on every get.
 */
package hk.norrezo.feature.collection.video.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.collection.VideoRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionVideoViewModel_Factory implements Factory<CollectionVideoViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<VideoRepository> sourceProvider;

  private final Provider<INetworkManager> offlineModeProvider;

  public CollectionVideoViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> sourceProvider, Provider<INetworkManager> offlineModeProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
    this.offlineModeProvider = offlineModeProvider;
  }

  @Override
  public CollectionVideoViewModel get() {
    // Order must follow newInstance: dispatcher, repository, then network manager. All three types
    // differ, so a swap fails to compile rather than passing the wrong object.
    return newInstance(actionDispatcherProvider.get(), sourceProvider.get(), offlineModeProvider.get());
  }

  public static CollectionVideoViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> sourceProvider, Provider<INetworkManager> offlineModeProvider) {
    return new CollectionVideoViewModel_Factory(actionDispatcherProvider, sourceProvider, offlineModeProvider);
  }

  /**
   * Static entry point for building the view model directly from dependencies that are already in
   * hand, without going through providers.
   */
  public static CollectionVideoViewModel newInstance(ActionDispatcher actionDispatcher,
      VideoRepository source, INetworkManager offlineMode) {
    return new CollectionVideoViewModel(actionDispatcher, source, offlineMode);
  }
}

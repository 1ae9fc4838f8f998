/*
 * Builds CollectionVideoMoreViewModel objects for dependency injection. The factory keeps one
 * Provider per constructor argument, and each get call pulls a value from both providers and hands
 * them to newInstance, which calls the constructor. The static create method only wraps the
 * providers, so no dependency is fetched until get runs.
 */
package hk.norrezo.feature.collection.video.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.data.collection.VideoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionVideoMoreViewModel_Factory implements Factory<CollectionVideoMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<VideoRepository> sourceProvider;

  public CollectionVideoMoreViewModel_Factory(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> sourceProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CollectionVideoMoreViewModel get() {
    // Each call makes a new view model, asking for the dispatcher first and then the repository,
    // in constructor order.
    return newInstance(actionDispatcherProvider.get(), sourceProvider.get());
  }

  public static CollectionVideoMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> sourceProvider) {
    return new CollectionVideoMoreViewModel_Factory(actionDispatcherProvider, sourceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the objects can build the
   * view model without any Provider.
   */
  public static CollectionVideoMoreViewModel newInstance(ActionDispatcher actionDispatcher,
      VideoRepository source) {
    return new CollectionVideoMoreViewModel(actionDispatcher, source);
  }
}

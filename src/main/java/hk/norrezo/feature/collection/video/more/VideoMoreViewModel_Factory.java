/*
 * Builds a VideoMoreViewModel for Dagger from two providers, one for an ActionDispatcher and one
 * for a VideoRepository. The constructor or create stores the providers. Each get call then reads
 * both providers, in that order, and passes the values to newInstance, which calls the view model
 * constructor.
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
public final class VideoMoreViewModel_Factory implements Factory<VideoMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<VideoRepository> sourceProvider;

  public VideoMoreViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> sourceProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public VideoMoreViewModel get() {
    // Nothing is cached here, so every call builds a new view model. The providers are read when
    // get runs, not when the factory is made.
    return newInstance(actionDispatcherProvider.get(), sourceProvider.get());
  }

  public static VideoMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> sourceProvider) {
    return new VideoMoreViewModel_Factory(actionDispatcherProvider, sourceProvider);
  }

  public static VideoMoreViewModel newInstance(ActionDispatcher actionDispatcher,
      VideoRepository source) {
    return new VideoMoreViewModel(actionDispatcher, source);
  }
}

/*
 * Builds VideoEditViewModel instances for dependency injection. The factory holds one Provider per
 * constructor argument. Each get() pulls a value from every provider and passes them to
 * newInstance, which calls the constructor, so every call yields a new view model. create() and
 * the public constructor only store the providers, and newInstance lets callers build the view
 * model from values they already hold.
 */
package hk.norrezo.feature.collection.video.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.collection.VideoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoEditViewModel_Factory implements Factory<VideoEditViewModel> {
  private final Provider<VideoRepository> sourceProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public VideoEditViewModel_Factory(Provider<VideoRepository> sourceProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.sourceProvider = sourceProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public VideoEditViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. If one throws, no view model is created and the later providers are not called.
    return newInstance(sourceProvider.get(), bookmarkManagerProvider.get(), navControllerProvider.get());
  }

  public static VideoEditViewModel_Factory create(Provider<VideoRepository> sourceProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new VideoEditViewModel_Factory(sourceProvider, bookmarkManagerProvider, navControllerProvider);
  }

  public static VideoEditViewModel newInstance(VideoRepository source,
      BookmarkManagerProvider bookmarkManager, NavControllerProvider navController) {
    return new VideoEditViewModel(source, bookmarkManager, navController);
  }
}

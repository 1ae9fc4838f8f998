/*
 * Dagger factory that builds a VideoEditViewModel from an application Context, a VideoRepository
 * and a BookmarkManager. create wraps three providers, and each get call asks every provider for a
 * value and passes the three to newInstance, which calls the constructor. newInstance can also be
 * called directly with values already in hand, which skips the providers.
 */
package hk.norrezo.ui.screen.collection.video.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.VideoRepository;
import hk.norrezo.core.data.collection.manager.BookmarkManager;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoEditViewModel_Factory implements Factory<VideoEditViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<VideoRepository> sourceProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private VideoEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<VideoRepository> sourceProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public VideoEditViewModel get() {
    // Each call constructs a new view model, and the providers are queried in constructor-argument
    // order.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), bookmarkManagerProvider.get());
  }

  public static VideoEditViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<VideoRepository> sourceProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new VideoEditViewModel_Factory(applicationContextProvider, sourceProvider, bookmarkManagerProvider);
  }

  public static VideoEditViewModel newInstance(Context applicationContext, VideoRepository source,
      BookmarkManager bookmarkManager) {
    return new VideoEditViewModel(applicationContext, source, bookmarkManager);
  }
}

/*
 * Builds CollectionLocalSearchViewModel instances for the Dagger graph. The constructor only
 * stores six providers and calls none of them. get() pulls one value from each provider and passes
 * them to newInstance, which calls the ViewModel's constructor. create() is the static way to wire
 * the factory, and newInstance serves callers that already hold every dependency, so nothing is
 * resolved until an instance is requested.
 */
package hk.norrezo.feature.search.local.collection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.collection.CollectionRepository;

import javax.inject.Provider;

/**
 * The qualifier recorded here marks the Context dependency as Hilt's application-wide context, so
 * an activity context is never injected in its place.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CollectionLocalSearchViewModel_Factory implements Factory<CollectionLocalSearchViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<CollectionRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Despite its name this supplies an INetworkManager, which reaches the ViewModel as the offline
   * argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  public CollectionLocalSearchViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<CollectionRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Resolves all six providers in constructor order on every call and builds a new ViewModel each
   * time, so two calls yield two distinct instances.
   */
  @Override
  public CollectionLocalSearchViewModel get() {
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), actionDispatcherProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so it has no effect on the graph until get() runs.
   */
  public static CollectionLocalSearchViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CollectionRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new CollectionLocalSearchViewModel_Factory(applicationContextProvider, sourceProvider, actionDispatcherProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider);
  }

  /**
   * Arguments are passed in exactly the constructor's order; a change to the ViewModel's
   * constructor must be matched here and in get().
   */
  public static CollectionLocalSearchViewModel newInstance(Context applicationContext,
      CollectionRepository source, ActionDispatcher actionDispatcher,
      INetworkManager offline, BookmarkManagerProvider bookmarkManager,
      IDownloadManager downloadManager) {
    return new CollectionLocalSearchViewModel(applicationContext, source, actionDispatcher, offline, bookmarkManager, downloadManager);
  }
}

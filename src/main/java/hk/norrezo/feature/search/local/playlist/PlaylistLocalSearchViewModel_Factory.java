/*
 * Builds PlaylistLocalSearchViewModel instances for the Dagger graph from seven providers. These
 * are the application context, an action dispatcher, a ProductRepository source, a network
 * manager, bookmark and download managers and a NavArgsRepository. get() reads each provider once
 * and forwards the values through newInstance to the constructor. create() wires the factory
 * without resolving anything, and newInstance serves callers that already hold the values. Unlike
 * the collection factory, the dispatcher comes before the source in every parameter list.
 */
package hk.norrezo.feature.search.local.playlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.core.data.profile.ProductRepository;

import javax.inject.Provider;

/**
 * The recorded qualifier means the Context comes from Hilt's application context binding, not from
 * any activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaylistLocalSearchViewModel_Factory implements Factory<PlaylistLocalSearchViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ProductRepository> sourceProvider;

  /**
   * Typed as INetworkManager despite its name; it is passed to the ViewModel as the offline
   * argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  /**
   * The seventh dependency, not present in the collection factory; it is passed to the constructor
   * last.
   */
  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  public PlaylistLocalSearchViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> sourceProvider, Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
    this.offlineProvider = offlineProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
  }

  /**
   * Calls every provider in the constructor's parameter order, so a provider that throws stops
   * construction before newInstance runs.
   */
  @Override
  public PlaylistLocalSearchViewModel get() {
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), sourceProvider.get(), offlineProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), navArgsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; the parameter order must stay aligned with the constructor's.
   */
  public static PlaylistLocalSearchViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> sourceProvider, Provider<INetworkManager> offlineProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider) {
    return new PlaylistLocalSearchViewModel_Factory(applicationContextProvider, actionDispatcherProvider, sourceProvider, offlineProvider, bookmarkManagerProvider, downloadManagerProvider, navArgsRepositoryProvider);
  }

  /**
   * Mirrors the constructor exactly; swapping actionDispatcher and source here would not compile,
   * because their types differ.
   */
  public static PlaylistLocalSearchViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, ProductRepository source, INetworkManager offline,
      BookmarkManagerProvider bookmarkManager, IDownloadManager downloadManager,
      NavArgsRepository navArgsRepository) {
    return new PlaylistLocalSearchViewModel(applicationContext, actionDispatcher, source, offline, bookmarkManager, downloadManager, navArgsRepository);
  }
}

/*
 * Builds DownloadRemoveViewModel instances for injection from four providers: an application
 * Context, a DownloadRepository, an IDownloadManager and an IWorkManagerProvider. The constructor
 * or create stores the providers. Each get call then reads one value from every provider and
 * passes them to newInstance, which invokes the view model constructor. newInstance also lets
 * callers build the view model directly from ready values.
 */
package hk.norrezo.feature.download.remove;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.data.collection.DownloadRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context parameter carries the application-context
 * qualifier, so the Context provider supplied must be the one bound under it; the empty scope
 * metadata leaves the factory unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadRemoveViewModel_Factory implements Factory<DownloadRemoveViewModel> {
  /**
   * Providers are stored instead of values so that the dependencies are resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<DownloadRepository> sourceProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  public DownloadRemoveViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DownloadRemoveViewModel get() {
    // Reads the providers in constructor parameter order on every call, so each get builds a new
    // view model; whether the dependencies are shared depends on how their own bindings are
    // scoped.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), downloadManagerProvider.get(), workManagerProvider.get());
  }

  public static DownloadRemoveViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new DownloadRemoveViewModel_Factory(applicationContextProvider, sourceProvider, downloadManagerProvider, workManagerProvider);
  }

  /**
   * Argument order must match the DownloadRemoveViewModel constructor, because the Context,
   * repository, download manager and work manager are passed straight through.
   */
  public static DownloadRemoveViewModel newInstance(Context applicationContext,
      DownloadRepository source, IDownloadManager downloadManager,
      IWorkManagerProvider workManager) {
    return new DownloadRemoveViewModel(applicationContext, source, downloadManager, workManager);
  }
}

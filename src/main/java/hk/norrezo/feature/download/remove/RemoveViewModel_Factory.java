/*
 * Builds RemoveViewModel objects for Dagger from five providers: the application Context, a
 * DownloadRepository, an IDownloadManager, a WorkManagerProvider and a NavControllerProvider.
 * get() resolves each provider once and forwards the values to newInstance, which calls the view
 * model constructor. create wraps the constructor for component wiring. Apart from the final
 * providers, no state is held.
 */
package hk.norrezo.feature.download.remove;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.DownloadRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoveViewModel_Factory implements Factory<RemoveViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Supplies the DownloadRepository that the view model constructor receives under the parameter
  // name source.
  private final Provider<DownloadRepository> sourceProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RemoveViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public RemoveViewModel get() {
    // Pulls one value from each provider per call, in constructor order, so the providers are only
    // resolved when a view model is requested.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), downloadManagerProvider.get(), workManagerProvider.get(), navControllerProvider.get());
  }

  public static RemoveViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new RemoveViewModel_Factory(applicationContextProvider, sourceProvider, downloadManagerProvider, workManagerProvider, navControllerProvider);
  }

  // Builds the view model from already resolved values; the parameter order mirrors the
  // RemoveViewModel constructor and must stay matched to it.
  public static RemoveViewModel newInstance(Context applicationContext,
      DownloadRepository source, IDownloadManager downloadManager,
      WorkManagerProvider workManagerProvider, NavControllerProvider navControllerProvider) {
    return new RemoveViewModel(applicationContext, source, downloadManager, workManagerProvider, navControllerProvider);
  }
}

/*
 * Builds AddViewModel instances for dependency injection from five providers that match its
 * constructor parameters. Each get() asks every provider for a value and passes the values through
 * newInstance to the constructor, so repeated calls give separate view models. Whether the
 * dependencies themselves are shared depends on their own bindings. The class-level qualifier
 * metadata marks the Context parameter as the application-context binding.
 */
package hk.norrezo.feature.download.add;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.feature.setting.download.DownloadPreferencesManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddViewModel_Factory implements Factory<AddViewModel> {
  /**
   * Resolved through the ApplicationContext qualifier, so it is the application-wide Context and
   * not one belonging to an activity.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the DownloadRepository that the constructor receives as its source argument.
   */
  private final Provider<DownloadRepository> sourceProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider;

  public AddViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.downloadPreferencesManagerProvider = downloadPreferencesManagerProvider;
  }

  @Override
  public AddViewModel get() {
    // The providers are queried left to right in constructor order. If any of them throws,
    // construction stops and the remaining providers are not called.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), downloadManagerProvider.get(), navControllerProvider.get(), downloadPreferencesManagerProvider.get());
  }

  public static AddViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider) {
    return new AddViewModel_Factory(applicationContextProvider, sourceProvider, downloadManagerProvider, navControllerProvider, downloadPreferencesManagerProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, without going through the
   * providers.
   */
  public static AddViewModel newInstance(Context applicationContext, DownloadRepository source,
      IDownloadManager downloadManager, NavControllerProvider navController,
      DownloadPreferencesManager downloadPreferencesManager) {
    return new AddViewModel(applicationContext, source, downloadManager, navController, downloadPreferencesManager);
  }
}

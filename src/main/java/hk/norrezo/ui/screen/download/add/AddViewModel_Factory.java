/*
 * Builds AddViewModel instances for Hilt by reading one value from each of four providers and
 * passing them, in a fixed order, to the AddViewModel constructor. Callers get a factory from
 * create and then call get whenever a new view model is needed. newInstance makes the same
 * constructor call for callers that already hold the four values.
 */
package hk.norrezo.ui.screen.download.add;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.feature.setting.DownloadPreferencesManager;

/**
 * The qualifier metadata records that the Context dependency carries the application-context
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddViewModel_Factory implements Factory<AddViewModel> {
  /**
   * Kept for the life of the factory and read again on every get, so each view model gets whatever
   * the provider yields at that moment.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<DownloadRepository> sourceProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider;

  private AddViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadPreferencesManagerProvider = downloadPreferencesManagerProvider;
  }

  /**
   * Nothing is cached, so every call builds a new AddViewModel. The providers are read left to
   * right, in field order.
   */
  @Override
  public AddViewModel get() {
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), downloadManagerProvider.get(), downloadPreferencesManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the way to obtain a factory. It only stores the
   * providers and does not call them.
   */
  public static AddViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider) {
    return new AddViewModel_Factory(applicationContextProvider, sourceProvider, downloadManagerProvider, downloadPreferencesManagerProvider);
  }

  /**
   * The argument order must match the AddViewModel constructor: context, repository, download
   * manager, then preferences manager.
   */
  public static AddViewModel newInstance(Context applicationContext, DownloadRepository source,
      IDownloadManager downloadManager, DownloadPreferencesManager downloadPreferencesManager) {
    return new AddViewModel(applicationContext, source, downloadManager, downloadPreferencesManager);
  }
}

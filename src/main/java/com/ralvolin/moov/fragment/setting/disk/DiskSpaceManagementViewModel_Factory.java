/*
 * Builds DiskSpaceManagementViewModel objects for Dagger from an App, a SharedPreferences and a
 * DownloadManager. create and the constructor store the three providers. Each get resolves one
 * value from each provider and passes them to newInstance, which calls the view model constructor
 * in the same order.
 */
package com.ralvolin.moov.fragment.setting.disk;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskSpaceManagementViewModel_Factory implements Factory<DiskSpaceManagementViewModel> {
  private final Provider<App> appProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public DiskSpaceManagementViewModel_Factory(Provider<App> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DiskSpaceManagementViewModel get() {
    // Nothing is cached, so every get builds a new view model. The App, preferences and download
    // manager are shared between view models only when their providers are scoped.
    return newInstance(appProvider.get(), sharedPreferencesProvider.get(), downloadManagerProvider.get());
  }

  public static DiskSpaceManagementViewModel_Factory create(Provider<App> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DiskSpaceManagementViewModel_Factory(appProvider, sharedPreferencesProvider, downloadManagerProvider);
  }

  /**
   * Because this is static, a caller that already holds the three objects can build the view model
   * without any providers.
   */
  public static DiskSpaceManagementViewModel newInstance(App app, SharedPreferences sharedPreferences,
      DownloadManager downloadManager) {
    return new DiskSpaceManagementViewModel(app, sharedPreferences, downloadManager);
  }
}

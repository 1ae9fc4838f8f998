/*
 * Dagger factory that builds a DownloadPresenter from three providers. It calls each provider's
 * get() anew on every get(), so every call yields a new presenter. The static create wraps the
 * providers in a factory, and newDownloadPresenter calls the constructor directly with values that
 * are already available.
 */
package com.ralvolin.moov.fragment.download.main;

import android.content.SharedPreferences;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Supplies the preferences that the presenter builds its download filter state from.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DownloadPresenter_Factory(
      Provider<AppHolder> appHolderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appHolderProvider = appHolderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DownloadPresenter get() {
    return new DownloadPresenter(
        appHolderProvider.get(), downloadManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static DownloadPresenter_Factory create(
      Provider<AppHolder> appHolderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DownloadPresenter_Factory(
        appHolderProvider, downloadManagerProvider, sharedPreferencesProvider);
  }

  public static DownloadPresenter newDownloadPresenter(
      AppHolder appHolder,
      DownloadManager downloadManager,
      SharedPreferences sharedPreferences) {
    return new DownloadPresenter(appHolder, downloadManager, sharedPreferences);
  }
}

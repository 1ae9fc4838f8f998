/*
 * Gives Dagger a way to build AddToDownloadQueueWorker.Factory objects. It keeps the App and
 * DownloadManager Provider objects and passes those providers, not resolved instances, into each
 * new Factory, so the Factory decides when to call get() on them.
 */
package com.ralvolin.moov.download;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToDownloadQueueWorker_Factory_Factory implements Factory<AddToDownloadQueueWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public AddToDownloadQueueWorker_Factory_Factory(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.appProvider = appProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public AddToDownloadQueueWorker.Factory get() {
    // Every get() builds a fresh Factory, because nothing is cached here.
    return newInstance(appProvider, downloadManagerProvider);
  }

  public static AddToDownloadQueueWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new AddToDownloadQueueWorker_Factory_Factory(appProvider, downloadManagerProvider);
  }

  /**
   * The static form lets callers build the Factory straight from providers without creating this
   * class.
   */
  public static AddToDownloadQueueWorker.Factory newInstance(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new AddToDownloadQueueWorker.Factory(appProvider, downloadManagerProvider);
  }
}

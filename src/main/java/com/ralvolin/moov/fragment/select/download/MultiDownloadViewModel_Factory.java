/*
 * Builds MultiDownloadViewModel instances from a SharedPreferences provider and a DownloadManager
 * provider. get() asks both providers for a value on every call and passes them to the constructor
 * in that order. newInstance takes already-resolved values and skips the providers entirely, and
 * create only wraps the providers and resolves nothing.
 */
package com.ralvolin.moov.fragment.select.download;

import android.content.SharedPreferences;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDownloadViewModel_Factory implements Factory<MultiDownloadViewModel> {
  private final Provider<SharedPreferences> audioConfigProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public MultiDownloadViewModel_Factory(
      Provider<SharedPreferences> audioConfigProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.audioConfigProvider = audioConfigProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public MultiDownloadViewModel get() {
    // A new view model is built on each call; no instance is cached here.
    return new MultiDownloadViewModel(audioConfigProvider.get(), downloadManagerProvider.get());
  }

  public static MultiDownloadViewModel_Factory create(
      Provider<SharedPreferences> audioConfigProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new MultiDownloadViewModel_Factory(audioConfigProvider, downloadManagerProvider);
  }

  public static MultiDownloadViewModel newInstance(
      SharedPreferences audioConfig, DownloadManager downloadManager) {
    return new MultiDownloadViewModel(audioConfig, downloadManager);
  }
}

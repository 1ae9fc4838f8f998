/*
 * Dagger factory for AutoDownloadManager: it holds providers for the app holder, the content-list
 * helper and the download manager. Each get call resolves all three and builds a new manager.
 * Unlike FragmentHelper_Factory, create makes a new factory on every call.
 */
package com.ralvolin.moov.fragment.autodownload.manager;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.playlist.utils.ContentListHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDownloadManager_Factory implements Factory<AutoDownloadManager> {
  private final Provider<AppHolder> appHolderProvider;
  private final Provider<ContentListHelper> contentListHelperProvider;
  private final Provider<DownloadManager> downloadManagerProvider;

  public AutoDownloadManager_Factory(Provider<AppHolder> appHolderProvider, 
          Provider<ContentListHelper> contentListHelperProvider, 
          Provider<DownloadManager> downloadManagerProvider) {  
    this.appHolderProvider = appHolderProvider;
    this.contentListHelperProvider = contentListHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public AutoDownloadManager get() {  
    // No manager is cached here, so any sharing of a single instance has to come from scoping
    // around this factory.
    return new AutoDownloadManager(
        appHolderProvider.get(), contentListHelperProvider.get(), downloadManagerProvider.get());
  }

  /**
   * Each call returns a fresh factory bound to the given providers; the providers are only read
   * later, in get.
   */
  public static Factory<AutoDownloadManager> create(
      Provider<AppHolder> appHolderProvider, 
      Provider<ContentListHelper> contentListHelperProvider, 
      Provider<DownloadManager> downloadManagerProvider) {  
    return new AutoDownloadManager_Factory(
        appHolderProvider, contentListHelperProvider, downloadManagerProvider);
  }
}

/*
 * Supplies ContentPatchWorker.Factory instances to Dagger from five providers: the app, the
 * download manager, the patch data API, the media content provider and shared preferences. The
 * constructor only stores the providers. Each get() forwards them, still unresolved, through the
 * static newInstance to the worker factory's constructor. No dependency is created here; that
 * waits until the worker factory calls get() on a provider.
 */
package com.ralvolin.moov.job.startup;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPatchWorker_Factory_Factory implements Factory<ContentPatchWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PatchDataAPI> apiProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ContentPatchWorker_Factory_Factory(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<PatchDataAPI> apiProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.apiProvider = apiProvider;
    this.contentProvider = contentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ContentPatchWorker.Factory get() {
    // Argument order must match the ContentPatchWorker.Factory constructor. Each parameter is a
    // Provider with a distinct type argument, so swapping two of them fails to compile rather than
    // mixing the dependencies up.
    return newInstance(appProvider, downloadManagerProvider, apiProvider, contentProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry point for wiring this provider into the dependency graph; it does the same as
   * calling the constructor.
   */
  public static ContentPatchWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<PatchDataAPI> apiProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ContentPatchWorker_Factory_Factory(appProvider, downloadManagerProvider, apiProvider, contentProvider, sharedPreferencesProvider);
  }

  public static ContentPatchWorker.Factory newInstance(Provider<App> appProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<PatchDataAPI> apiProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ContentPatchWorker.Factory(appProvider, downloadManagerProvider, apiProvider, contentProvider, sharedPreferencesProvider);
  }
}

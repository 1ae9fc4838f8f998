/*
 * Builds UnDownloadWorker instances by combining two runtime arguments, a Context and
 * WorkerParameters, with a MoovDataBase and a DownloadManager obtained from injected providers. It
 * does not implement Factory because the worker cannot be made from the graph alone. The assisted
 * factory implementation calls get with the runtime arguments. The static newInstance performs the
 * plain constructor call and needs no providers.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.feature.download.manager.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnDownloadWorker_Factory {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public UnDownloadWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public UnDownloadWorker get(Context context, WorkerParameters parameters) {
    // Both providers are read on every call, database first, and their results go straight into
    // the constructor after the two runtime arguments.
    return newInstance(context, parameters, moovDataBaseProvider.get(), downloadManagerProvider.get());
  }

  public static UnDownloadWorker_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new UnDownloadWorker_Factory(moovDataBaseProvider, downloadManagerProvider);
  }

  public static UnDownloadWorker newInstance(Context context, WorkerParameters parameters,
      MoovDataBase moovDataBase, DownloadManager downloadManager) {
    return new UnDownloadWorker(context, parameters, moovDataBase, downloadManager);
  }
}

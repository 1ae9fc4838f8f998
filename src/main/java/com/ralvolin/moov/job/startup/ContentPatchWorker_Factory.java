package com.ralvolin.moov.job.startup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.feature.download.manager.DownloadManager;
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.product.ContentCacheRepository;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentPatchWorker_Factory {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PatchDataAPI> patchDataAPIProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<ContentCacheRepository> contentCacheRepositoryProvider;

  private ContentPatchWorker_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<PatchDataAPI> patchDataAPIProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ContentCacheRepository> contentCacheRepositoryProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.patchDataAPIProvider = patchDataAPIProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.workManagerProvider = workManagerProvider;
    this.contentCacheRepositoryProvider = contentCacheRepositoryProvider;
  }

  public ContentPatchWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, downloadManagerProvider.get(), patchDataAPIProvider.get(), sharedPreferencesProvider.get(), workManagerProvider.get(), contentCacheRepositoryProvider.get());
  }

  public static ContentPatchWorker_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PatchDataAPI> patchDataAPIProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ContentCacheRepository> contentCacheRepositoryProvider) {
    return new ContentPatchWorker_Factory(downloadManagerProvider, patchDataAPIProvider, sharedPreferencesProvider, workManagerProvider, contentCacheRepositoryProvider);
  }

  public static ContentPatchWorker newInstance(Context appContext, WorkerParameters workerParams,
      DownloadManager downloadManager, PatchDataAPI patchDataAPI,
      SharedPreferences sharedPreferences, WorkManagerProvider workManagerProvider,
      ContentCacheRepository contentCacheRepository) {
    return new ContentPatchWorker(appContext, workerParams, downloadManager, patchDataAPI, sharedPreferences, workManagerProvider, contentCacheRepository);
  }
}

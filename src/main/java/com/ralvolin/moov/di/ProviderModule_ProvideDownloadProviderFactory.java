/*
 * Builds the IDownloadManager binding. get pulls a DownloadManager from its provider, hands it to
 * provideDownloadProvider on the ProviderModule instance stored at creation, and rejects a null
 * result. Here the module is an object passed to create, not a static singleton.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.feature.download.manager.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;

/**
 * Empty scope metadata means the binding is unscoped, so every get asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderModule_ProvideDownloadProviderFactory implements Factory<IDownloadManager> {
  private final ProviderModule module;

  private final Provider<DownloadManager> downloadManagerProvider;

  private ProviderModule_ProvideDownloadProviderFactory(ProviderModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public IDownloadManager get() {
    return provideDownloadProvider(module, downloadManagerProvider.get());
  }

  public static ProviderModule_ProvideDownloadProviderFactory create(ProviderModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    return new ProviderModule_ProvideDownloadProviderFactory(module, downloadManagerProvider);
  }

  public static IDownloadManager provideDownloadProvider(ProviderModule instance,
      DownloadManager downloadManager) {
    // This is static so a caller that holds a module and a DownloadManager can get the checked
    // value without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadProvider(downloadManager));
  }
}

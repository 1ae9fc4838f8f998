/*
 * Builds ProductHistoryWorker instances by combining arguments known only at run time (Context and
 * WorkerParameters) with a HistoryRepository taken from an injected provider. The assisted factory
 * calls get, which delegates to newInstance, a plain constructor call that can also be used
 * directly.
 */
package com.ralvolin.moov.job.history;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.history.HistoryRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductHistoryWorker_Factory {
  /**
   * The repository is not resolved when this factory is built; it is requested from this provider
   * on each get call.
   */
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public ProductHistoryWorker_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static ProductHistoryWorker_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new ProductHistoryWorker_Factory(historyRepositoryProvider);
  }

  public static ProductHistoryWorker newInstance(Context appContext, WorkerParameters params,
      HistoryRepository historyRepository) {
    return new ProductHistoryWorker(appContext, params, historyRepository);
  }

  /**
   * Whether two workers share one HistoryRepository depends on the provider's binding, not on this
   * method, which never caches.
   */
  public ProductHistoryWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, historyRepositoryProvider.get());
  }
}

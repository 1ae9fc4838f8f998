/*
 * Implements the ProductHistoryWorker assisted factory by passing the runtime Context and
 * WorkerParameters to a ProductHistoryWorker_Factory, which adds the injected HistoryRepository.
 * The two static methods each wrap one new instance in a provider that returns that same instance
 * on every get. One is typed as Dagger's Provider and the other as javax.inject.Provider.
 */
package com.ralvolin.moov.job.history;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ProductHistoryWorker_AssistedFactory_Impl implements ProductHistoryWorker_AssistedFactory {
  private final ProductHistoryWorker_Factory delegateFactory;

  public ProductHistoryWorker_AssistedFactory_Impl(ProductHistoryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductHistoryWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and the delegate requests a HistoryRepository from its
    // provider at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ProductHistoryWorker_AssistedFactory> createFactoryProvider(
      ProductHistoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ProductHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ProductHistoryWorker_AssistedFactory> create(
      ProductHistoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ProductHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the assisted factory by forwarding each create call to FetchProductsWorker_Factory,
 * which supplies the injected dependencies. The two static helpers each wrap one new
 * implementation in a provider.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FetchProductsWorker_AssistedFactory_Impl implements FetchProductsWorker_AssistedFactory {
  private final FetchProductsWorker_Factory delegateFactory;

  public FetchProductsWorker_AssistedFactory_Impl(FetchProductsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchProductsWorker create(Context context, WorkerParameters parameters) {
    // WorkManager supplies the context and parameters, and the delegate fills in the rest.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FetchProductsWorker_AssistedFactory> createFactoryProvider(
      FetchProductsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchProductsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as javax.inject.Provider. Each call builds a separate
   * implementation instance.
   */
  public static javax.inject.Provider<FetchProductsWorker_AssistedFactory> create(
      FetchProductsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchProductsWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the UpdateProductsWorker assisted factory by passing the caller's Context and
 * WorkerParameters to UpdateProductsWorker_Factory, which adds the HTTP client and database. The
 * two static methods each wrap a new instance in a provider, one of the dagger.internal kind and
 * one of the javax.inject kind.
 */
package hk.norrezo.feature.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateProductsWorker_AssistedFactory_Impl implements UpdateProductsWorker_AssistedFactory {
  private final UpdateProductsWorker_Factory delegateFactory;

  public UpdateProductsWorker_AssistedFactory_Impl(UpdateProductsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateProductsWorker create(Context context, WorkerParameters parameters) {
    // Each call returns a new worker whose client and database are fetched from the delegate's
    // providers during this call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateProductsWorker_AssistedFactory> createFactoryProvider(
      UpdateProductsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateProductsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Matches createFactoryProvider but returns the javax.inject.Provider type.
   */
  public static javax.inject.Provider<UpdateProductsWorker_AssistedFactory> create(
      UpdateProductsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateProductsWorker_AssistedFactory_Impl(delegateFactory));
  }
}

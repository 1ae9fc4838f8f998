/*
 * Implements the UpdateProductsWorker assisted factory by forwarding each create call, unchanged,
 * to an UpdateProductsWorker_Factory that supplies the remaining dependencies.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateProductsWorker_AssistedFactory_Impl implements UpdateProductsWorker_AssistedFactory {
  /**
   * The only state, set once in the constructor and shared by every create call.
   */
  private final UpdateProductsWorker_Factory delegateFactory;

  public UpdateProductsWorker_AssistedFactory_Impl(UpdateProductsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateProductsWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Both static helpers wrap one new implementation in InstanceFactory, whose provider hands back
   * that same object on every get. They differ only in which Provider interface is returned.
   */
  public static Provider<UpdateProductsWorker_AssistedFactory> create(
      UpdateProductsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateProductsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpdateProductsWorker_AssistedFactory> createFactoryProvider(
      UpdateProductsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateProductsWorker_AssistedFactory_Impl(delegateFactory));
  }
}

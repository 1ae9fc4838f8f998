/*
 * Implements the concerts worker's assisted factory by passing each create call to
 * UpdateConcertsWorker_Factory. That factory adds the injected database and profile repository to
 * the runtime Context and WorkerParameters.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateConcertsWorker_AssistedFactory_Impl implements UpdateConcertsWorker_AssistedFactory {
  private final UpdateConcertsWorker_Factory delegateFactory;

  public UpdateConcertsWorker_AssistedFactory_Impl(UpdateConcertsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call goes through delegateFactory.get, so every call builds a new worker.
   */
  @Override
  public UpdateConcertsWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Both static methods wrap one instance in an InstanceFactory, so each get on the returned
   * provider yields that same factory; the two differ only in the Provider type they return.
   */
  public static Provider<UpdateConcertsWorker_AssistedFactory> createFactoryProvider(
      UpdateConcertsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateConcertsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpdateConcertsWorker_AssistedFactory> create(
      UpdateConcertsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateConcertsWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the ReleaseConcurrentWorker assisted factory by passing each create call straight to
 * a ReleaseConcurrentWorker_Factory, which adds the injected API dependency.
 */
package com.ralvolin.moov.job.session;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReleaseConcurrentWorker_AssistedFactory_Impl implements ReleaseConcurrentWorker_AssistedFactory {
  /**
   * Set once in the constructor and used by every create call; the class holds no other state.
   */
  private final ReleaseConcurrentWorker_Factory delegateFactory;

  public ReleaseConcurrentWorker_AssistedFactory_Impl(ReleaseConcurrentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReleaseConcurrentWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Both helpers wrap a single new implementation with InstanceFactory, so the returned provider
   * yields that same object on every get. Only the Provider interface type differs.
   */
  public static Provider<ReleaseConcurrentWorker_AssistedFactory> create(
      ReleaseConcurrentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseConcurrentWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReleaseConcurrentWorker_AssistedFactory> createFactoryProvider(
      ReleaseConcurrentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseConcurrentWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the SwitchUserWorker assisted factory by passing each create call's Context and
 * WorkerParameters to a SwitchUserWorker_Factory, which supplies the database.
 */
package com.ralvolin.moov.feature.account.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SwitchUserWorker_AssistedFactory_Impl implements SwitchUserWorker_AssistedFactory {
  private final SwitchUserWorker_Factory delegateFactory;

  public SwitchUserWorker_AssistedFactory_Impl(SwitchUserWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SwitchUserWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Each static method wraps one new instance in an InstanceFactory, so every lookup through the
   * returned provider gives that same object. The two methods differ only in the Provider type
   * they return.
   */
  public static javax.inject.Provider<SwitchUserWorker_AssistedFactory> create(
      SwitchUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SwitchUserWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<SwitchUserWorker_AssistedFactory> createFactoryProvider(
      SwitchUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SwitchUserWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the LogoutWorker assisted factory by forwarding each create call, with its runtime
 * Context and WorkerParameters, to a LogoutWorker_Factory that adds the injected services.
 */
package com.ralvolin.moov.feature.account.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LogoutWorker_AssistedFactory_Impl implements LogoutWorker_AssistedFactory {
  private final LogoutWorker_Factory delegateFactory;

  public LogoutWorker_AssistedFactory_Impl(LogoutWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LogoutWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap one new instance in an InstanceFactory, so each lookup through the
   * returned provider yields that same object. They differ only in the Provider type they return.
   */
  public static javax.inject.Provider<LogoutWorker_AssistedFactory> create(LogoutWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LogoutWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<LogoutWorker_AssistedFactory> createFactoryProvider(
      LogoutWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LogoutWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the SensitiveWordWorker assisted factory by forwarding each create call to a
 * SensitiveWordWorker_Factory, which contributes the API and preferences dependencies.
 */
package com.ralvolin.moov.job.share;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SensitiveWordWorker_AssistedFactory_Impl implements SensitiveWordWorker_AssistedFactory {
  /**
   * Assigned once in the constructor and reused by every create call.
   */
  private final SensitiveWordWorker_Factory delegateFactory;

  public SensitiveWordWorker_AssistedFactory_Impl(SensitiveWordWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SensitiveWordWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Both helpers wrap one new implementation in InstanceFactory, whose provider returns that same
   * object on every get. The two differ only in the Provider interface returned.
   */
  public static Provider<SensitiveWordWorker_AssistedFactory> create(
      SensitiveWordWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SensitiveWordWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SensitiveWordWorker_AssistedFactory> createFactoryProvider(
      SensitiveWordWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SensitiveWordWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the assisted factory by forwarding each create call to SyncProfileWorker_Factory,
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
public final class SyncProfileWorker_AssistedFactory_Impl implements SyncProfileWorker_AssistedFactory {
  private final SyncProfileWorker_Factory delegateFactory;

  public SyncProfileWorker_AssistedFactory_Impl(SyncProfileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncProfileWorker create(Context context, WorkerParameters parameters) {
    // WorkManager supplies the context and parameters, and the delegate fills in the rest.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncProfileWorker_AssistedFactory> createFactoryProvider(
      SyncProfileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncProfileWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as javax.inject.Provider. Each call builds a separate
   * implementation instance.
   */
  public static javax.inject.Provider<SyncProfileWorker_AssistedFactory> create(
      SyncProfileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncProfileWorker_AssistedFactory_Impl(delegateFactory));
  }
}

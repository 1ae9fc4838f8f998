/*
 * Implements the RenewContentWorker assisted factory by forwarding the caller's Context and
 * WorkerParameters to RenewContentWorker_Factory. That factory supplies the API client and
 * database.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewContentWorker_AssistedFactory_Impl implements RenewContentWorker_AssistedFactory {
  private final RenewContentWorker_Factory delegateFactory;

  public RenewContentWorker_AssistedFactory_Impl(RenewContentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenewContentWorker create(Context context, WorkerParameters parameters) {
    // Each call constructs a new worker, with the delegate reading its providers at that time.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RenewContentWorker_AssistedFactory> create(
      RenewContentWorker_Factory delegateFactory) {
    // Wraps one implementation instance so the graph returns the same factory object every time.
    return InstanceFactory.create(new RenewContentWorker_AssistedFactory_Impl(delegateFactory));
  }
}

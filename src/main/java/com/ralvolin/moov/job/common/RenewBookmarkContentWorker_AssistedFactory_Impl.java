/*
 * Implements the RenewBookmarkContentWorker assisted factory by passing the caller's Context and
 * WorkerParameters to RenewBookmarkContentWorker_Factory. That factory adds the database, profile
 * API and app-config preferences.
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
public final class RenewBookmarkContentWorker_AssistedFactory_Impl implements RenewBookmarkContentWorker_AssistedFactory {
  private final RenewBookmarkContentWorker_Factory delegateFactory;

  public RenewBookmarkContentWorker_AssistedFactory_Impl(RenewBookmarkContentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenewBookmarkContentWorker create(Context context, WorkerParameters parameters) {
    // A new worker is built on each call, with the delegate reading its three providers at that
    // moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RenewBookmarkContentWorker_AssistedFactory> create(
      RenewBookmarkContentWorker_Factory delegateFactory) {
    // Wraps one implementation instance so every request for the assisted factory gets the same
    // object.
    return InstanceFactory.create(new RenewBookmarkContentWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the worker assisted factory by forwarding the runtime Context and WorkerParameters to
 * UploadRunHistoryWorker_Factory, which adds the injected dependencies and constructs the worker.
 */
package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadRunHistoryWorker_AssistedFactory_Impl implements UploadRunHistoryWorker_AssistedFactory {
  private final UploadRunHistoryWorker_Factory delegateFactory;

  public UploadRunHistoryWorker_AssistedFactory_Impl(UploadRunHistoryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadRunHistoryWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<UploadRunHistoryWorker_AssistedFactory> create(
      UploadRunHistoryWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so the returned provider hands out the
    // same object on every request.
    return InstanceFactory.create(new UploadRunHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }
}

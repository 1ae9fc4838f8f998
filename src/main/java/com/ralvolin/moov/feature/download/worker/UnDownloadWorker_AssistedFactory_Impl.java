/*
 * Implements the UnDownloadWorker assisted factory by handing each request to
 * UnDownloadWorker_Factory. That factory adds the injected dependencies to the Context and
 * WorkerParameters the caller passes in.
 */
package com.ralvolin.moov.feature.download.worker;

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
public final class UnDownloadWorker_AssistedFactory_Impl implements UnDownloadWorker_AssistedFactory {
  private final UnDownloadWorker_Factory delegateFactory;

  public UnDownloadWorker_AssistedFactory_Impl(UnDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnDownloadWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and the delegate asks its providers for the database and
    // download manager at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UnDownloadWorker_AssistedFactory> create(
      UnDownloadWorker_Factory delegateFactory) {
    // Wraps one implementation instance, so the graph hands out that same factory object on every
    // request.
    return InstanceFactory.create(new UnDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Implements the MoveToDownloadWorker assisted factory by handing the run-time Context and
 * WorkerParameters to MoveToDownloadWorker_Factory, which adds the injected dependencies. Both
 * static methods wrap one new instance in an InstanceFactory provider and differ only in the
 * Provider type they return.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MoveToDownloadWorker_AssistedFactory_Impl implements MoveToDownloadWorker_AssistedFactory {
  private final MoveToDownloadWorker_Factory delegateFactory;

  public MoveToDownloadWorker_AssistedFactory_Impl(MoveToDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoveToDownloadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<MoveToDownloadWorker_AssistedFactory> create(
      MoveToDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MoveToDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<MoveToDownloadWorker_AssistedFactory> createFactoryProvider(
      MoveToDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MoveToDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}

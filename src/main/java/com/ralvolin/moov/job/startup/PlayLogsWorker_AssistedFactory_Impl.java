/*
 * Adapts a two-argument request for a PlayLogsWorker, taking a Context and WorkerParameters, to
 * the delegate PlayLogsWorker_Factory, which supplies the PlayLogsManager itself. Both static
 * methods wrap one new adapter in InstanceFactory, so each get() on the returned provider hands
 * back that same adapter.
 */
package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PlayLogsWorker_AssistedFactory_Impl implements PlayLogsWorker_AssistedFactory {
  private final PlayLogsWorker_Factory delegateFactory;

  public PlayLogsWorker_AssistedFactory_Impl(PlayLogsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayLogsWorker create(Context context, WorkerParameters params) {
    // The caller supplies context and params for each worker, and the delegate adds the manager.
    return delegateFactory.get(context, params);
  }

  public static Provider<PlayLogsWorker_AssistedFactory> createFactoryProvider(
      PlayLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PlayLogsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of provider as createFactoryProvider, but typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<PlayLogsWorker_AssistedFactory> create(
      PlayLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PlayLogsWorker_AssistedFactory_Impl(delegateFactory));
  }
}

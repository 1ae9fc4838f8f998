/*
 * Implements the shared-playlist worker's assisted factory by passing each create call to
 * UpdateSharedPlaylistWorker_Factory. That factory joins the runtime Context and WorkerParameters
 * with the injected database and profile repository.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateSharedPlaylistWorker_AssistedFactory_Impl implements UpdateSharedPlaylistWorker_AssistedFactory {
  private final UpdateSharedPlaylistWorker_Factory delegateFactory;

  public UpdateSharedPlaylistWorker_AssistedFactory_Impl(
      UpdateSharedPlaylistWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call goes through delegateFactory.get, so every call builds a separate worker.
   */
  @Override
  public UpdateSharedPlaylistWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Both static methods wrap one instance in an InstanceFactory, so each get on the returned
   * provider yields that same object; they differ only in whether a Dagger or a javax Provider is
   * returned.
   */
  public static Provider<UpdateSharedPlaylistWorker_AssistedFactory> createFactoryProvider(
      UpdateSharedPlaylistWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateSharedPlaylistWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpdateSharedPlaylistWorker_AssistedFactory> create(
      UpdateSharedPlaylistWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateSharedPlaylistWorker_AssistedFactory_Impl(delegateFactory));
  }
}

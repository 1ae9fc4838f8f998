/*
 * Implements the playlists worker's assisted factory by passing each create call to
 * UpdatePlaylistsWorker_Factory. That factory pairs the runtime Context and WorkerParameters with
 * the injected database and profile repository.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdatePlaylistsWorker_AssistedFactory_Impl implements UpdatePlaylistsWorker_AssistedFactory {
  private final UpdatePlaylistsWorker_Factory delegateFactory;

  public UpdatePlaylistsWorker_AssistedFactory_Impl(UpdatePlaylistsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call goes through delegateFactory.get, so every call returns a new worker.
   */
  @Override
  public UpdatePlaylistsWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Both static methods wrap one instance in an InstanceFactory, so each get on the returned
   * provider gives back that same object; they differ only in the Provider type they return.
   */
  public static Provider<UpdatePlaylistsWorker_AssistedFactory> createFactoryProvider(
      UpdatePlaylistsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdatePlaylistsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpdatePlaylistsWorker_AssistedFactory> create(
      UpdatePlaylistsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdatePlaylistsWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Adds the assisted factory for UpdatePlaylistsWorker to the application-wide Hilt component as
 * one entry in a string-keyed map of worker factories.
 */
package com.ralvolin.moov.job.collection;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdatePlaylistsWorker.class
)
public interface UpdatePlaylistsWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, which WorkManager passes when it
   * requests a worker, or no factory will be found for it.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.collection.UpdatePlaylistsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdatePlaylistsWorker_AssistedFactory factory);
}

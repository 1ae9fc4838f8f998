/*
 * Binds UpdateArtistsWorker's assisted factory into a singleton-wide map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package com.ralvolin.moov.job.collection;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = UpdateArtistsWorker.class)
public interface UpdateArtistsWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.ralvolin.moov.job.collection.UpdateArtistsWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateArtistsWorker_AssistedFactory factory);
}

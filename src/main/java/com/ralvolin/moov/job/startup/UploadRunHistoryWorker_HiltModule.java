/*
 * Registers the worker's assisted factory in the singleton component's multibound map. The string
 * key is the worker's fully qualified class name, which is how a worker factory finds the right
 * assisted factory for a requested worker class.
 */
package com.ralvolin.moov.job.startup;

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
@OriginatingElement(
    topLevelClass = UploadRunHistoryWorker.class
)
public interface UploadRunHistoryWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.startup.UploadRunHistoryWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadRunHistoryWorker_AssistedFactory factory);
}

/*
 * Registers the GetPopupWorker assisted factory in an application-wide map of worker factories
 * keyed by worker class name.
 */
package com.ralvolin.moov.job.startup;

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
    topLevelClass = GetPopupWorker.class
)
public interface GetPopupWorker_HiltModule {
  /**
   * The key string must equal the worker's fully qualified class name, because lookups use the
   * class name recorded for the job; moving or renaming the class without updating it would stop
   * the lookup from finding this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.startup.GetPopupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      GetPopupWorker_AssistedFactory factory);
}

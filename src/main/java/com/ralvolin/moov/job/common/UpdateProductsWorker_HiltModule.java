/*
 * Adds the UpdateProductsWorker assisted factory to a singleton-component map of
 * WorkerAssistedFactory entries keyed by string.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UpdateProductsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface UpdateProductsWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name, because the worker factory looks
   * entries up by that name. Renaming or moving the class means updating it.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.common.UpdateProductsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateProductsWorker_AssistedFactory factory);
}

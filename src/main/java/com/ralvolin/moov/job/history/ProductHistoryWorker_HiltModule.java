/*
 * Registers the ProductHistoryWorker assisted factory in the application-wide component's map of
 * worker factories.
 */
package com.ralvolin.moov.job.history;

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
    topLevelClass = ProductHistoryWorker.class
)
public interface ProductHistoryWorker_HiltModule {
  /**
   * The map key is the worker's fully qualified class name, so it must match
   * ProductHistoryWorker's real name for a lookup by class name to find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.history.ProductHistoryWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ProductHistoryWorker_AssistedFactory factory);
}

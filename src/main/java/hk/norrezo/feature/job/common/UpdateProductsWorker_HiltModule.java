/*
 * Registers the UpdateProductsWorker assisted factory in the singleton component's string-keyed
 * map of worker factories, exposed through the ListenableWorker-typed factory interface.
 */
package hk.norrezo.feature.job.common;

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
    topLevelClass = UpdateProductsWorker.class
)
public interface UpdateProductsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("hk.norrezo.feature.job.common.UpdateProductsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateProductsWorker_AssistedFactory factory);
}

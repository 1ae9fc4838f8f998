/*
 * Declares the assisted factory type that builds an UpdateProductsWorker from a Context and
 * WorkerParameters.
 */
package hk.norrezo.feature.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateProductsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateProductsWorker> {
}

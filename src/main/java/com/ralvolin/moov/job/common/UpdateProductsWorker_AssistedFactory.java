/*
 * Declares the assisted factory type through which UpdateProductsWorker is created from a Context
 * and WorkerParameters.
 */
package com.ralvolin.moov.job.common;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateProductsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateProductsWorker> {
}

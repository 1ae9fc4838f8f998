/*
 * Implements the InsertContentMemoryCacheWorker assisted factory by delegating to
 * InsertContentMemoryCacheWorker_Factory. That factory combines the caller's Context and
 * WorkerParameters with the injected database.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsertContentMemoryCacheWorker_AssistedFactory_Impl implements InsertContentMemoryCacheWorker_AssistedFactory {
  private final InsertContentMemoryCacheWorker_Factory delegateFactory;

  public InsertContentMemoryCacheWorker_AssistedFactory_Impl(
      InsertContentMemoryCacheWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InsertContentMemoryCacheWorker create(Context context, WorkerParameters parameters) {
    // Every call yields a new worker, and the delegate reads the database provider at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<InsertContentMemoryCacheWorker_AssistedFactory> create(
      InsertContentMemoryCacheWorker_Factory delegateFactory) {
    // Wraps one implementation instance so the graph returns the same factory object on every
    // request; the delegate factory is shared by all workers built through it.
    return InstanceFactory.create(new InsertContentMemoryCacheWorker_AssistedFactory_Impl(delegateFactory));
  }
}

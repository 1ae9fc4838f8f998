/*
 * Implements the GetPopupWorker assisted factory by forwarding each create call to
 * GetPopupWorker_Factory, which adds the dependencies from the graph.
 */
package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPopupWorker_AssistedFactory_Impl implements GetPopupWorker_AssistedFactory {
  // Holds the providers for the non-assisted dependencies, so this class only passes the two
  // runtime arguments through.
  private final GetPopupWorker_Factory delegateFactory;

  public GetPopupWorker_AssistedFactory_Impl(GetPopupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetPopupWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // Both static helpers wrap one shared instance, so every provider call returns the same factory;
  // they differ only in the declared provider type.
  public static javax.inject.Provider<GetPopupWorker_AssistedFactory> create(
      GetPopupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetPopupWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<GetPopupWorker_AssistedFactory> createFactoryProvider(
      GetPopupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetPopupWorker_AssistedFactory_Impl(delegateFactory));
  }
}

package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllBadgeWorker_AssistedFactory_Impl implements GetAllBadgeWorker_AssistedFactory {
  private final GetAllBadgeWorker_Factory delegateFactory;

  public GetAllBadgeWorker_AssistedFactory_Impl(GetAllBadgeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetAllBadgeWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<GetAllBadgeWorker_AssistedFactory> createFactoryProvider(
      GetAllBadgeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetAllBadgeWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<GetAllBadgeWorker_AssistedFactory> create(
      GetAllBadgeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetAllBadgeWorker_AssistedFactory_Impl(delegateFactory));
  }
}

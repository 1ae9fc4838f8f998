package com.ralvolin.moov.job.session;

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
public final class AutoLoginWorker_AssistedFactory_Impl implements AutoLoginWorker_AssistedFactory {
  private final AutoLoginWorker_Factory delegateFactory;

  public AutoLoginWorker_AssistedFactory_Impl(AutoLoginWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoLoginWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<AutoLoginWorker_AssistedFactory> createFactoryProvider(
      AutoLoginWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AutoLoginWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<AutoLoginWorker_AssistedFactory> create(
      AutoLoginWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AutoLoginWorker_AssistedFactory_Impl(delegateFactory));
  }
}

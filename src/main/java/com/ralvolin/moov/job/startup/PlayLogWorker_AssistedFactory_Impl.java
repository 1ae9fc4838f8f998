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
public final class PlayLogWorker_AssistedFactory_Impl implements PlayLogWorker_AssistedFactory {
  private final PlayLogWorker_Factory delegateFactory;

  public PlayLogWorker_AssistedFactory_Impl(PlayLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayLogWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<PlayLogWorker_AssistedFactory> createFactoryProvider(
      PlayLogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PlayLogWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<PlayLogWorker_AssistedFactory> create(
      PlayLogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PlayLogWorker_AssistedFactory_Impl(delegateFactory));
  }
}

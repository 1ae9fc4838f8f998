package com.ralvolin.moov.job.history;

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
public final class UploadHistoryWorker_AssistedFactory_Impl implements UploadHistoryWorker_AssistedFactory {
  private final UploadHistoryWorker_Factory delegateFactory;

  public UploadHistoryWorker_AssistedFactory_Impl(UploadHistoryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadHistoryWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<UploadHistoryWorker_AssistedFactory> createFactoryProvider(
      UploadHistoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UploadHistoryWorker_AssistedFactory> create(
      UploadHistoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }
}

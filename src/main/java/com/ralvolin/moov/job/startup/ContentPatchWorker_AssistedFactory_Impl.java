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
public final class ContentPatchWorker_AssistedFactory_Impl implements ContentPatchWorker_AssistedFactory {
  private final ContentPatchWorker_Factory delegateFactory;

  public ContentPatchWorker_AssistedFactory_Impl(ContentPatchWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContentPatchWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<ContentPatchWorker_AssistedFactory> createFactoryProvider(
      ContentPatchWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ContentPatchWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ContentPatchWorker_AssistedFactory> create(
      ContentPatchWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ContentPatchWorker_AssistedFactory_Impl(delegateFactory));
  }
}

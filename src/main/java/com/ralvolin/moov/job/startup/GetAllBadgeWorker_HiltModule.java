package com.ralvolin.moov.job.startup;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GetAllBadgeWorker.class
)
@Generated(
    value = "androidx.hilt.HiltWorkerProcessor",
    comments = "https://developer.android.com/training/dependency-injection/hilt-jetpack#worker-injection"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface GetAllBadgeWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.startup.GetAllBadgeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GetAllBadgeWorker_AssistedFactory factory);
}

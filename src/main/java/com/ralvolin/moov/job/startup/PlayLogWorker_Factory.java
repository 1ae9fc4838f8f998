package com.ralvolin.moov.job.startup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.audio.po.PlayLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.LogConfig")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayLogWorker_Factory {
  private final Provider<SharedPreferences> logConfigProvider;

  private final Provider<PlayLogManager> playLogManagerProvider;

  private PlayLogWorker_Factory(Provider<SharedPreferences> logConfigProvider,
      Provider<PlayLogManager> playLogManagerProvider) {
    this.logConfigProvider = logConfigProvider;
    this.playLogManagerProvider = playLogManagerProvider;
  }

  public PlayLogWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, logConfigProvider.get(), playLogManagerProvider.get());
  }

  public static PlayLogWorker_Factory create(Provider<SharedPreferences> logConfigProvider,
      Provider<PlayLogManager> playLogManagerProvider) {
    return new PlayLogWorker_Factory(logConfigProvider, playLogManagerProvider);
  }

  public static PlayLogWorker newInstance(Context appContext, WorkerParameters workerParams,
      SharedPreferences logConfig, PlayLogManager playLogManager) {
    return new PlayLogWorker(appContext, workerParams, logConfig, playLogManager);
  }
}

/*
 * Builds PlayLogsWorker instances from a Context and WorkerParameters given on each call, plus a
 * PlayLogsManager drawn from a provider held since creation. get() reads that provider and passes
 * everything to newInstance, which only invokes the constructor. The constructor is private, so
 * create is the way to get a factory.
 */
package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.audio.po.PlayLogsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlayLogsWorker_Factory {
  private final Provider<PlayLogsManager> playLogsManagerProvider;

  private PlayLogsWorker_Factory(Provider<PlayLogsManager> playLogsManagerProvider) {
    this.playLogsManagerProvider = playLogsManagerProvider;
  }

  public static PlayLogsWorker_Factory create(
      Provider<PlayLogsManager> playLogsManagerProvider) {
    return new PlayLogsWorker_Factory(playLogsManagerProvider);
  }

  public static PlayLogsWorker newInstance(Context context, WorkerParameters workerParams,
      PlayLogsManager playLogsManager) {
    return new PlayLogsWorker(context, workerParams, playLogsManager);
  }

  public PlayLogsWorker get(Context context, WorkerParameters workerParams) {
    // The provider is read on every call, so whether workers share one PlayLogsManager depends on
    // how that binding is scoped.
    return newInstance(context, workerParams, playLogsManagerProvider.get());
  }
}

/*
 * Builds ReleaseConcurrentWorker instances by pairing a per-call Context and WorkerParameters with
 * a ReleaseConcurrentAPI obtained from an injected provider.
 */
package com.ralvolin.moov.job.session;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReleaseConcurrentWorker_Factory {
  private final Provider<ReleaseConcurrentAPI> apiProvider;

  public ReleaseConcurrentWorker_Factory(Provider<ReleaseConcurrentAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves the API provider at call time and constructs a new worker each time. Whether workers
   * share one API object depends on that binding's scope.
   */
  public ReleaseConcurrentWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apiProvider.get());
  }

  public static ReleaseConcurrentWorker_Factory create(
      Provider<ReleaseConcurrentAPI> apiProvider) {
    return new ReleaseConcurrentWorker_Factory(apiProvider);
  }

  /**
   * Takes already resolved arguments, so the worker can be built without any provider.
   */
  public static ReleaseConcurrentWorker newInstance(Context appContext, WorkerParameters params,
      ReleaseConcurrentAPI api) {
    return new ReleaseConcurrentWorker(appContext, params, api);
  }
}

/*
 * Builds UploadRunHistoryWorker from two runtime arguments, Context and WorkerParameters, together
 * with a RunConfig-qualified SharedPreferences and a RunAPI taken from providers. It does not
 * implement Factory because its get needs arguments. The assisted-factory implementation calls
 * get, and newInstance performs the actual constructor call.
 */
package com.ralvolin.moov.job.startup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.RunConfig")
@DaggerGenerated
public final class UploadRunHistoryWorker_Factory {
  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<RunAPI> runAPIProvider;

  public UploadRunHistoryWorker_Factory(Provider<SharedPreferences> runConfigProvider,
      Provider<RunAPI> runAPIProvider) {
    this.runConfigProvider = runConfigProvider;
    this.runAPIProvider = runAPIProvider;
  }

  public UploadRunHistoryWorker get(Context context, WorkerParameters params) {
    // Both providers are read on every call, preferences first and then the API, so each worker
    // built receives whatever those bindings supply at that moment.
    return newInstance(context, params, runConfigProvider.get(), runAPIProvider.get());
  }

  public static UploadRunHistoryWorker_Factory create(Provider<SharedPreferences> runConfigProvider,
      Provider<RunAPI> runAPIProvider) {
    return new UploadRunHistoryWorker_Factory(runConfigProvider, runAPIProvider);
  }

  public static UploadRunHistoryWorker newInstance(Context context, WorkerParameters params,
      SharedPreferences runConfig, RunAPI runAPI) {
    return new UploadRunHistoryWorker(context, params, runConfig, runAPI);
  }
}

/*
 * Builds RenewBookmarkContentWorker instances from a runtime Context and WorkerParameters plus
 * three injected dependencies: a MoovDataBase, a ProfileAPI and a SharedPreferences qualified as
 * AppConfig. The assisted factory implementation calls get with the runtime arguments. get then
 * reads each provider and forwards everything to newInstance, the plain constructor call. The
 * factory keeps only the providers, so it holds no per-worker state.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewBookmarkContentWorker_Factory {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  // Provider of the AppConfig-qualified preferences, passed to the worker as its last constructor
  // argument.
  private final Provider<SharedPreferences> appConfigProvider;

  public RenewBookmarkContentWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProfileAPI> profileAPIProvider, Provider<SharedPreferences> appConfigProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public RenewBookmarkContentWorker get(Context context, WorkerParameters parameters) {
    // Providers are read in order (database, profile API, app config) on every call, matching the
    // constructor's parameter order after the two runtime arguments.
    return newInstance(context, parameters, moovDataBaseProvider.get(), profileAPIProvider.get(), appConfigProvider.get());
  }

  public static RenewBookmarkContentWorker_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider, Provider<ProfileAPI> profileAPIProvider,
      Provider<SharedPreferences> appConfigProvider) {
    return new RenewBookmarkContentWorker_Factory(moovDataBaseProvider, profileAPIProvider, appConfigProvider);
  }

  public static RenewBookmarkContentWorker newInstance(Context context, WorkerParameters parameters,
      MoovDataBase moovDataBase, ProfileAPI profileAPI, SharedPreferences appConfig) {
    return new RenewBookmarkContentWorker(context, parameters, moovDataBase, profileAPI, appConfig);
  }
}

/*
 * Builds UpdateConcertsWorker from two kinds of input. The database and profile repository come
 * from providers held in fields, and the Context and WorkerParameters are passed in on each call.
 * get resolves both providers and hands everything to newInstance, which calls the worker
 * constructor. Instances of this factory come only from the static create, because the constructor
 * is private.
 */
package com.ralvolin.moov.job.collection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.database.MoovDataBase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateConcertsWorker_Factory {
  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private UpdateConcertsWorker_Factory(Provider<MoovDataBase> dataBaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.dataBaseProvider = dataBaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Both providers are queried again on every call, so whether the worker gets a shared or a fresh
   * dependency depends on how those types are bound.
   */
  public UpdateConcertsWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, dataBaseProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateConcertsWorker_Factory create(Provider<MoovDataBase> dataBaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateConcertsWorker_Factory(dataBaseProvider, profileRepositoryProvider);
  }

  /**
   * Arguments go to the UpdateConcertsWorker constructor in this exact order.
   */
  public static UpdateConcertsWorker newInstance(Context context, WorkerParameters params,
      MoovDataBase dataBase, ProfileRepository profileRepository) {
    return new UpdateConcertsWorker(context, params, dataBase, profileRepository);
  }
}

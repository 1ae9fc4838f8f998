/*
 * Builds ProfileHistoryWorker instances by combining the runtime Context and WorkerParameters with
 * a HistoryRepository and a ProfileRepository taken from injected providers. The assisted factory
 * calls get, which delegates to newInstance, a plain constructor call. The providers are stored at
 * construction and queried only when a worker is requested.
 */
package com.ralvolin.moov.job.history;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.core.data.profile.ProfileRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileHistoryWorker_Factory {
  /**
   * The history and profile providers are kept separately so that each dependency is resolved
   * independently on every get.
   */
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileHistoryWorker_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ProfileHistoryWorker_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileHistoryWorker_Factory(historyRepositoryProvider, profileRepositoryProvider);
  }

  public static ProfileHistoryWorker newInstance(Context appContext, WorkerParameters params,
      HistoryRepository historyRepository, ProfileRepository profileRepository) {
    return new ProfileHistoryWorker(appContext, params, historyRepository, profileRepository);
  }

  public ProfileHistoryWorker get(Context appContext, WorkerParameters params) {
    // Both repositories are fetched fresh on each call, history first and profile second, matching
    // the constructor's parameter order. Nothing is cached here.
    return newInstance(appContext, params, historyRepositoryProvider.get(), profileRepositoryProvider.get());
  }
}

/*
 * Builds VoteInfoWorker by combining arguments known only at run time (Context, WorkerParameters)
 * with dependencies pulled from two Providers. get resolves the VoteRepository and MoovDataBase
 * providers, then passes everything to newInstance, which calls the worker constructor directly.
 * The static create builds the factory itself from the two providers.
 */
package com.ralvolin.moov.job.vote;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.vote.VoteRepository;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VoteInfoWorker_Factory {
  private final Provider<VoteRepository> voteRepositoryProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  public VoteInfoWorker_Factory(Provider<VoteRepository> voteRepositoryProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  public VoteInfoWorker get(Context context, WorkerParameters parameters) {
    // The providers are queried on every call, so whether workers share one repository and
    // database depends on how those types are scoped in the graph.
    return newInstance(context, parameters, voteRepositoryProvider.get(), moovDataBaseProvider.get());
  }

  public static VoteInfoWorker_Factory create(Provider<VoteRepository> voteRepositoryProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new VoteInfoWorker_Factory(voteRepositoryProvider, moovDataBaseProvider);
  }

  public static VoteInfoWorker newInstance(Context context, WorkerParameters workerParams,
      VoteRepository voteRepository, MoovDataBase moovDataBase) {
    return new VoteInfoWorker(context, workerParams, voteRepository, moovDataBase);
  }
}

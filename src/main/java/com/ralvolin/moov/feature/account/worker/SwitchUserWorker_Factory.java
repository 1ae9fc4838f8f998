/*
 * Builds SwitchUserWorker objects from a runtime Context and WorkerParameters plus a MoovDataBase.
 * The database is resolved from the stored provider on each get, and newInstance then calls the
 * SwitchUserWorker constructor.
 */
package com.ralvolin.moov.feature.account.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchUserWorker_Factory {
  private final Provider<MoovDataBase> dataBaseProvider;

  private SwitchUserWorker_Factory(Provider<MoovDataBase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  /**
   * The database is resolved per call rather than at create, so a worker receives whatever
   * instance the database binding yields at that moment.
   */
  public SwitchUserWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, dataBaseProvider.get());
  }

  public static SwitchUserWorker_Factory create(Provider<MoovDataBase> dataBaseProvider) {
    return new SwitchUserWorker_Factory(dataBaseProvider);
  }

  public static SwitchUserWorker newInstance(Context context, WorkerParameters workerParams,
      MoovDataBase dataBase) {
    return new SwitchUserWorker(context, workerParams, dataBase);
  }
}

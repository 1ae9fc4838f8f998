/*
 * Builds LogoutWorker objects that need both runtime arguments and injected services. The Context
 * and WorkerParameters arrive with each call from the assisted factory. The database,
 * SessionManager, PlayLogManager and OAuthManager come from providers stored at creation. get
 * resolves those four providers at call time, and newInstance runs the LogoutWorker constructor.
 * This class implements no Factory interface, because its get needs arguments.
 */
package com.ralvolin.moov.feature.account.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutWorker_Factory {
  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PlayLogManager> playLogManagerProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private LogoutWorker_Factory(Provider<MoovDataBase> dataBaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PlayLogManager> playLogManagerProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.dataBaseProvider = dataBaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.playLogManagerProvider = playLogManagerProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  /**
   * Each call draws values from all four providers, so whether workers share a SessionManager or
   * OAuthManager depends on the scopes of those bindings.
   */
  public LogoutWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, dataBaseProvider.get(), sessionManagerProvider.get(), playLogManagerProvider.get(), oAuthManagerProvider.get());
  }

  public static LogoutWorker_Factory create(Provider<MoovDataBase> dataBaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PlayLogManager> playLogManagerProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new LogoutWorker_Factory(dataBaseProvider, sessionManagerProvider, playLogManagerProvider, oAuthManagerProvider);
  }

  /**
   * The argument order must match the LogoutWorker constructor: the runtime Context and
   * WorkerParameters come first, then the four services.
   */
  public static LogoutWorker newInstance(Context context, WorkerParameters workerParams,
      MoovDataBase dataBase, SessionManager sessionManager, PlayLogManager playLogManager,
      OAuthManager oAuthManager) {
    return new LogoutWorker(context, workerParams, dataBase, sessionManager, playLogManager, oAuthManager);
  }
}

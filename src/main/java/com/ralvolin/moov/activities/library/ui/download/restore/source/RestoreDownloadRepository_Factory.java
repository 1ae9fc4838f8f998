/*
 * Builds RestoreDownloadRepository objects from six providers: application Context, database, API
 * client, session, client info and work-manager access. The constructor and create() only keep the
 * providers. get() calls each provider in parameter order and passes the results to newInstance(),
 * which invokes the repository constructor. get() holds no cached instance, so every call
 * constructs a new repository.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.source;

import android.content.Context;

import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ISessionProvider;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class RestoreDownloadRepository_Factory implements Factory<RestoreDownloadRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<ISessionProvider> sessionProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  /**
   * Keeps the six providers without calling them, so a failing or null provider only shows up on
   * the first get().
   */
  public RestoreDownloadRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<ISessionProvider> sessionProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<IWorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.sessionProvider = sessionProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RestoreDownloadRepository get() {
    // Asks all six providers again on each call. If any of them throws, the exception reaches the
    // caller and no repository is built.
    return newInstance(applicationContextProvider.get(), moovDataBaseProvider.get(), apiClientCompatProvider.get(), sessionProvider.get(), clientInfoProvider.get(), workManagerProvider.get());
  }

  public static RestoreDownloadRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<ISessionProvider> sessionProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new RestoreDownloadRepository_Factory(applicationContextProvider, moovDataBaseProvider, apiClientCompatProvider, sessionProvider, clientInfoProvider, workManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies, with no providers
   * involved.
   */
  public static RestoreDownloadRepository newInstance(Context applicationContext,
      MoovDataBase moovDataBase, APIClientCompat apiClientCompat, ISessionProvider sessionProvider,
      ClientInfo clientInfo, IWorkManagerProvider workManagerProvider) {
    return new RestoreDownloadRepository(applicationContext, moovDataBase, apiClientCompat, sessionProvider, clientInfo, workManagerProvider);
  }
}

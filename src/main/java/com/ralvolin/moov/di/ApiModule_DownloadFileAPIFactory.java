/*
 * Supplies DownloadFileAPI instances to Dagger by forwarding four resolved dependencies to
 * ApiModule.downloadFileAPI. The providers are captured once, through create or the constructor,
 * and are read only when get runs. The static downloadFileAPI lets callers that already hold the
 * context, client compat, API and session objects build the service without providers. Either
 * route ends in a non-null check on the module's result.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.sync.DownloadFileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ISessionProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_DownloadFileAPIFactory implements Factory<DownloadFileAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Holds the ISessionProvider source, under the name sessionManagerProvider, that is passed last
  // to the module.
  private final Provider<ISessionProvider> sessionManagerProvider;

  public ApiModule_DownloadFileAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Each call re-queries all four providers and calls the module again, so any per-call behaviour
  // of those providers carries straight through to the DownloadFileAPI returned.
  @Override
  public DownloadFileAPI get() {
    return downloadFileAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_DownloadFileAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    return new ApiModule_DownloadFileAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, sessionManagerProvider);
  }

  // A null return from ApiModule.downloadFileAPI makes checkNotNullFromProvides throw a
  // NullPointerException here, so callers never receive a null DownloadFileAPI.
  public static DownloadFileAPI downloadFileAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, ISessionProvider sessionManager) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.downloadFileAPI(applicationContext, apiClientCompat, api, sessionManager));
  }
}

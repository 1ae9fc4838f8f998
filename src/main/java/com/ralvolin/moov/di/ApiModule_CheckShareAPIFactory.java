/*
 * Supplies CheckShareAPI instances to Dagger by delegating to ApiModule.checkShareAPI. create only
 * captures the four providers. get then pulls one value from each, in the order context, client
 * compat, API, session, and hands them to the static checkShareAPI, which calls the module and
 * rejects a null result. Nothing is stored, so every injection receives whatever the module
 * returns for a freshly resolved set of inputs.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.sync.CheckShareAPI;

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
public final class ApiModule_CheckShareAPIFactory implements Factory<CheckShareAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Despite the sessionManager name, this provider yields the ISessionProvider that the module
  // takes as its session argument.
  private final Provider<ISessionProvider> sessionManagerProvider;

  public ApiModule_CheckShareAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CheckShareAPI get() {
    return checkShareAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), sessionManagerProvider.get());
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
  // null, so a missing CheckShareAPI fails at injection time rather than at its first use.
  public static CheckShareAPI checkShareAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, ISessionProvider sessionManager) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.checkShareAPI(applicationContext, apiClientCompat, api, sessionManager));
  }

  public static ApiModule_CheckShareAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<ISessionProvider> sessionManagerProvider) {
    return new ApiModule_CheckShareAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, sessionManagerProvider);
  }
}

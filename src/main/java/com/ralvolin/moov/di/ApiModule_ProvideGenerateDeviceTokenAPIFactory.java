/*
 * Supplies GenerateDeviceTokenAPI instances to Dagger from five providers: the application
 * context, the client compat, the API, an APICheck and a session provider. create only wraps these
 * providers. get resolves them in declaration order and passes them to
 * ApiModule.provideGenerateDeviceTokenAPI through the static method of the same name. That method
 * adds a non-null check, so the module's result is never returned unchecked. No value is kept
 * between calls.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI;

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
public final class ApiModule_ProvideGenerateDeviceTokenAPIFactory implements Factory<GenerateDeviceTokenAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Unlike the share and download factories, this one also injects an APICheck, which the module
  // receives as its fourth argument.
  private final Provider<APICheck> apiCheckProvider;

  // Supplies the ISessionProvider passed last to the module; the argument order in get must match
  // the module signature exactly.
  private final Provider<ISessionProvider> sessionProvider;

  public ApiModule_ProvideGenerateDeviceTokenAPIFactory(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<ISessionProvider> sessionProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GenerateDeviceTokenAPI get() {
    // Every injection re-reads all five providers, so a changed session or context is seen by each
    // new GenerateDeviceTokenAPI.
    return provideGenerateDeviceTokenAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideGenerateDeviceTokenAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<ISessionProvider> sessionProvider) {
    return new ApiModule_ProvideGenerateDeviceTokenAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, sessionProvider);
  }

  // Throws a NullPointerException through checkNotNullFromProvides when the module returns null,
  // which stops a missing token API from being injected.
  public static GenerateDeviceTokenAPI provideGenerateDeviceTokenAPI(
      Context applicationContext, APIClientCompat apiClientCompat, API api, APICheck apiCheck,
      ISessionProvider sessionProvider) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGenerateDeviceTokenAPI(applicationContext, apiClientCompat, api, apiCheck, sessionProvider));
  }
}

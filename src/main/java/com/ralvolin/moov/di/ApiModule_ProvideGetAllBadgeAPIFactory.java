/*
 * Supplies GetAllBadgeAPI instances to Dagger from four providers: application context, client
 * compat, API and APICheck. No session provider is involved. create only stores the providers. get
 * resolves each one per call and routes them through the static provideGetAllBadgeAPI, which calls
 * ApiModule and insists on a non-null result. Because no instance is cached, each injection point
 * gets the module's output for that call.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.player.GetAllBadgeAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ApiModule_ProvideGetAllBadgeAPIFactory implements Factory<GetAllBadgeAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Supplies the APICheck passed as the module's last argument.
  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideGetAllBadgeAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public GetAllBadgeAPI get() {
    // Providers are read in field order, context first and APICheck last, which matches the
    // parameter order of provideGetAllBadgeAPI.
    return provideGetAllBadgeAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideGetAllBadgeAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideGetAllBadgeAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if ApiModule yields null, so callers
  // that skip the providers and call this directly still get the same null guard.
  public static GetAllBadgeAPI provideGetAllBadgeAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGetAllBadgeAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

/*
 * Supplies SyncDetailsAPI instances to Dagger using four providers: application context, client
 * compat, API and APICheck. create only keeps the providers. get resolves all of them on every
 * call and passes them through the static provideSyncDetailsAPI to ApiModule. That method checks
 * the result is non-null before returning it. Since no value is cached, each injection reflects
 * the providers' current output.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI;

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
public final class ApiModule_ProvideSyncDetailsAPIFactory implements Factory<SyncDetailsAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Supplies the APICheck that the module receives after the API argument.
  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideSyncDetailsAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public SyncDetailsAPI get() {
    // Every call re-runs all four providers and the module, so two injections of SyncDetailsAPI
    // get separately produced results.
    return provideSyncDetailsAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideSyncDetailsAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideSyncDetailsAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  // If ApiModule.provideSyncDetailsAPI returns null, checkNotNullFromProvides throws a
  // NullPointerException, so the caller never receives a null service.
  public static SyncDetailsAPI provideSyncDetailsAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSyncDetailsAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

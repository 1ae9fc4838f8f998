/*
 * Supplies ProfileAPI instances to Dagger by passing four resolved dependencies to
 * ApiModule.provideProfileAPI. The application context, client compat, API and APICheck providers
 * are stored by create and read only inside get. Each get call fetches fresh values and runs the
 * module again, with a non-null check on its result. The static provideProfileAPI gives the same
 * result to code that already holds the four dependencies.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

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
public final class ApiModule_ProvideProfileAPIFactory implements Factory<ProfileAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Supplies the APICheck that the module takes as its final parameter.
  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideProfileAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProfileAPI get() {
    // Each call yields a separately produced ProfileAPI, because the factory keeps no instance.
    return provideProfileAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideProfileAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideProfileAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  // A null from ApiModule.provideProfileAPI makes checkNotNullFromProvides throw a
  // NullPointerException here, at the point of injection.
  public static ProfileAPI provideProfileAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProfileAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

/*
 * Supplies ProfileListAPI instances by delegating to the ApiModule object. The constructor saves
 * four providers; each get() resolves the application Context, APIClientCompat, API and APICheck
 * and routes them through the static provideProfileListAPI, which calls the module and rejects a
 * null result. The factory holds no built value, so every get() calls the module again.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideProfileListAPIFactory implements Factory<ProfileListAPI> {
  // Bound under the ApplicationContext qualifier on the class, so it receives the application-wide
  // Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideProfileListAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ProfileListAPI get() {
    // All four providers are asked on each call, left to right, before the module runs; if one
    // throws, the module is never reached.
    return provideProfileListAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideProfileListAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideProfileListAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ProfileListAPI provideProfileListAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so a missing
    // ProfileListAPI fails right here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProfileListAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

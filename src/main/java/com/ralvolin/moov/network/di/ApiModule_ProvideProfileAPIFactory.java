/*
 * Delivers ProfileAPI objects. On each get it resolves the context, client, API, check and Profile
 * database providers in that order and passes them with the module to provideProfileAPI, rejecting
 * null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.model.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProfileAPIFactory implements Factory<ProfileAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Beyond the context, client, API and check providers, this factory also supplies a
   * Profile-typed APIDataBase to the module, fetched last on each get.
   */
  private final Provider<APIDataBase<Profile>> apiDataBaseProvider;

  public ApiModule_ProvideProfileAPIFactory(ApiModule module, Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<APIDataBase<Profile>> apiDataBaseProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.apiDataBaseProvider = apiDataBaseProvider;
  }

  @Override
  public ProfileAPI get() {
    // No caching here: a second get queries all five providers and the module again.
    return provideProfileAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), apiDataBaseProvider.get());
  }

  /**
   * Stores the providers as given without touching them, so a dependency that cannot be supplied
   * only surfaces at get.
   */
  public static ApiModule_ProvideProfileAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<APIDataBase<Profile>> apiDataBaseProvider) {
    return new ApiModule_ProvideProfileAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, apiDataBaseProvider);
  }

  public static ProfileAPI provideProfileAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck,
      APIDataBase<Profile> apiDataBase) {
    // checkNotNull throws NullPointerException with this message when provideProfileAPI returns
    // null, so ProfileAPI consumers never receive null.
    return Preconditions.checkNotNull(module.provideProfileAPI(appContext, apiClientCompat, api, apiCheck, apiDataBase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TherapyProfileAPI to the dependency graph. get() reads a Context, an APIClientCompat,
 * an API and an APICheck from the stored providers and calls ApiModule.provideTherapyProfileAPI
 * with them, then rejects a null result. Nothing is resolved at construction and nothing is cached
 * afterwards.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTherapyProfileAPIFactory implements Factory<TherapyProfileAPI> {
  private final ApiModule module;

  /**
   * Kept unresolved; get() asks each of these four providers for a value on every call, starting
   * with this one.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Only assigns references; nulls are not checked here and would surface later as a
   * NullPointerException inside get().
   */
  public ApiModule_ProvideTherapyProfileAPIFactory(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public TherapyProfileAPI get() {
    return provideTherapyProfileAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideTherapyProfileAPIFactory create(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideTherapyProfileAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  /**
   * Static path that skips the providers: callers pass resolved values and receive the module's
   * result, or a NullPointerException with the message below if the module returns null.
   */
  public static TherapyProfileAPI provideTherapyProfileAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    return Preconditions.checkNotNull(instance.provideTherapyProfileAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}

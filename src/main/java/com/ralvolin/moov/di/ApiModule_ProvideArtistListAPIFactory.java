/*
 * Supplies ArtistListAPI instances by delegating to the ApiModule object. The four providers are
 * stored at construction; each get() resolves the application Context, APIClientCompat, API and
 * APICheck and passes them through the static provideArtistListAPI, which rejects a null result.
 * No caching happens in this factory, so every get() asks the module for a new value.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.ArtistListAPI;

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
public final class ApiModule_ProvideArtistListAPIFactory implements Factory<ArtistListAPI> {
  // Carries the ApplicationContext qualifier recorded on the class, so only the application-wide
  // Context binding fills it.
  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideArtistListAPIFactory(Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ArtistListAPI get() {
    // Providers are resolved left to right, context, client, API, then check, before the module is
    // called.
    return provideArtistListAPI(appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideArtistListAPIFactory create(
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideArtistListAPIFactory(appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ArtistListAPI provideArtistListAPI(Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // ApiModule.INSTANCE is the single module object; checkNotNullFromProvides throws
    // NullPointerException when the module method returns null, so get() never hands out a null
    // ArtistListAPI.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideArtistListAPI(appContext, apiClientCompat, api, apiCheck));
  }
}

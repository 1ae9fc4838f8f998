/*
 * Supplies RegionArtistAPI instances through the ApiModule object. Four providers are kept from
 * construction; each get() resolves the application Context, APIClientCompat, API and APICheck and
 * passes them to the static provideRegionArtistAPI, which calls the module and rejects a null
 * result. Nothing is stored between calls, so every get() returns whatever the module builds then.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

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
public final class ApiModule_ProvideRegionArtistAPIFactory implements Factory<RegionArtistAPI> {
  // Uses the Context bound under the ApplicationContext qualifier recorded on the class.
  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideRegionArtistAPIFactory(Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public RegionArtistAPI get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the APICheck
    // last.
    return provideRegionArtistAPI(appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideRegionArtistAPIFactory create(
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideRegionArtistAPIFactory(appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static RegionArtistAPI provideRegionArtistAPI(Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Throws NullPointerException if the module returns null, so the injected RegionArtistAPI is
    // never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRegionArtistAPI(appContext, apiClientCompat, api, apiCheck));
  }
}

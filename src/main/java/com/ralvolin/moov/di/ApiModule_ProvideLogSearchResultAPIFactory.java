/*
 * Supplies LogSearchResultAPI instances through the ApiModule object. Unlike the other API
 * factories in this package, it needs only three dependencies, the application Context,
 * APIClientCompat and API, with no APICheck. Each get() resolves the three providers and passes
 * them to the static provideLogSearchResultAPI, which rejects a null result; nothing is cached.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI;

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
public final class ApiModule_ProvideLogSearchResultAPIFactory implements Factory<LogSearchResultAPI> {
  // Filled from the ApplicationContext binding, per the qualifier recorded on the class.
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  public ApiModule_ProvideLogSearchResultAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LogSearchResultAPI get() {
    // Resolution order is Context, client, then API, following Java's left-to-right argument
    // evaluation.
    return provideLogSearchResultAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get());
  }

  public static ApiModule_ProvideLogSearchResultAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider) {
    return new ApiModule_ProvideLogSearchResultAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider);
  }

  public static LogSearchResultAPI provideLogSearchResultAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api) {
    // Throws NullPointerException if ApiModule.INSTANCE returns null, so no caller receives a null
    // LogSearchResultAPI.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLogSearchResultAPI(applicationContext, apiClientCompat, api));
  }
}

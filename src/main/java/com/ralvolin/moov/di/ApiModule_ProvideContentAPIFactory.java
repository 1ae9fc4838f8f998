/*
 * Supplies ContentAPI instances by delegating to the ApiModule object. Four providers are stored
 * at construction; each get() resolves the application Context, APIClientCompat, API and APICheck
 * in that order and passes them through the static provideContentAPI. That method checks the
 * module's result for null before returning it. Nothing is cached, so each get() produces the
 * module's current answer.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.player.ContentAPI;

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
public final class ApiModule_ProvideContentAPIFactory implements Factory<ContentAPI> {
  // Holds the Context bound under the ApplicationContext qualifier named on the class.
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideContentAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public ContentAPI get() {
    // Each call resolves all four providers anew; any caching of the dependencies is up to the
    // providers themselves.
    return provideContentAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideContentAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideContentAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static ContentAPI provideContentAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so a
    // ContentAPI returned from here is never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContentAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

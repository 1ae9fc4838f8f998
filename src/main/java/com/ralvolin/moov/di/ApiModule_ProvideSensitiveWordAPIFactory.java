/*
 * Supplies SensitiveWordAPI instances to Dagger from the application context, client compat, API
 * and APICheck providers. create and the constructor only record the providers. get reads each
 * provider once per call, in declaration order, and hands the values to
 * ApiModule.provideSensitiveWordAPI through the static method of the same name. The result must be
 * non-null. The factory holds no instance, so repeated injections each trigger a new module call.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.share.SensitiveWordAPI;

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
public final class ApiModule_ProvideSensitiveWordAPIFactory implements Factory<SensitiveWordAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Supplies the APICheck passed last into provideSensitiveWordAPI.
  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideSensitiveWordAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public SensitiveWordAPI get() {
    // The argument order here, context, client compat, API, APICheck, must match the module
    // method; swapping two providers of different types would not compile.
    return provideSensitiveWordAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideSensitiveWordAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideSensitiveWordAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  // Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException on a
  // null SensitiveWordAPI instead of returning it.
  public static SensitiveWordAPI provideSensitiveWordAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSensitiveWordAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

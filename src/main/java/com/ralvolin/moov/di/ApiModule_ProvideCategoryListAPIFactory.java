/*
 * Supplies CategoryListAPI instances through the ApiModule object. The constructor keeps four
 * providers; each get() resolves the application Context, APIClientCompat, API and APICheck and
 * hands them to the static provideCategoryListAPI, which calls the module and rejects a null
 * result. Because nothing is stored between calls, every get() goes back to the module.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.profile.CategoryListAPI;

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
public final class ApiModule_ProvideCategoryListAPIFactory implements Factory<CategoryListAPI> {
  // Qualified as the ApplicationContext binding, per the class annotation, so an activity Context
  // cannot be supplied here.
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideCategoryListAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public CategoryListAPI get() {
    // Argument evaluation is left to right, so the Context provider runs first and the APICheck
    // provider last; a throw from any one stops the module call.
    return provideCategoryListAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideCategoryListAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideCategoryListAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static CategoryListAPI provideCategoryListAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Throws NullPointerException if the module returns null, so injection fails at once instead
    // of passing a null CategoryListAPI on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCategoryListAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

/*
 * Supplies an UnMapDeviceAPI to the dependency graph. It takes an application Context, an
 * APIClientCompat, an API and an APICheck from their providers and hands them to ApiModule's
 * provider method. The constructor only stores the four providers, so nothing is resolved until
 * get() runs. The empty scope metadata marks the binding as unscoped, so each get() resolves all
 * four providers again and calls the module again.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ApiModule_ProvideUnMapDeviceAPIFactory implements Factory<UnMapDeviceAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideUnMapDeviceAPIFactory(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public UnMapDeviceAPI get() {
    // The arguments are resolved left to right, in the order of the module method's parameters. If
    // any provider throws, the later providers are not called and no UnMapDeviceAPI is built.
    return provideUnMapDeviceAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideUnMapDeviceAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideUnMapDeviceAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static UnMapDeviceAPI provideUnMapDeviceAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // If the module method returns null, this check throws an exception, so null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUnMapDeviceAPI(applicationContext, apiClientCompat, api, apiCheck));
  }
}

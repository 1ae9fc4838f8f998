/*
 * Supplies SearchForQueueAPI instances to Dagger. It takes a ClientInfo provider where the other
 * ApiModule factories take an APICheck or a session provider. create stores the four providers:
 * application context, client compat, API and ClientInfo. get resolves each of them per call and
 * forwards them through the static provideSearchForQueueAPI to ApiModule, which builds the
 * service. A null check on the module's result is the only logic added on top.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.search.SearchForQueueAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;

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
public final class ApiModule_ProvideSearchForQueueAPIFactory implements Factory<SearchForQueueAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  // Supplies the ClientInfo given to the module as its fourth argument; it is fetched anew on
  // every get.
  private final Provider<ClientInfo> clientInfoProvider;

  public ApiModule_ProvideSearchForQueueAPIFactory(Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public SearchForQueueAPI get() {
    // Resolving all four providers inside get, rather than in the constructor, means nothing is
    // fetched until a SearchForQueueAPI is actually requested.
    return provideSearchForQueueAPI(applicationContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideSearchForQueueAPIFactory create(
      Provider<Context> applicationContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideSearchForQueueAPIFactory(applicationContextProvider, apiClientCompatProvider, apiProvider, clientInfoProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
  // SearchForQueueAPI from this path is never null.
  public static SearchForQueueAPI provideSearchForQueueAPI(Context applicationContext,
      APIClientCompat apiClientCompat, API api, ClientInfo clientInfo) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSearchForQueueAPI(applicationContext, apiClientCompat, api, clientInfo));
  }
}

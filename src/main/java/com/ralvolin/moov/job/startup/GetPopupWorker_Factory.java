/*
 * Builds GetPopupWorker instances by combining the Context and WorkerParameters given at creation
 * time with an OkHttpClient, a MoovDataBase and a ClientInfo taken from injected providers. The
 * assisted factory implementation calls get once per worker. newInstance is the only place the
 * constructor is called, so a change to the constructor must be mirrored there and in the provider
 * fields. The qualifier metadata marks the OkHttpClient as the ApiOkHttpClient-qualified one.
 */
package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPopupWorker_Factory {
  // Supplies the ApiOkHttpClient-qualified client named in the qualifier metadata, not an
  // unqualified OkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public GetPopupWorker_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<ClientInfo> clientInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  // Reads each provider again on every call, so whether workers share the client, database or
  // client info depends on how those bindings are scoped, not on this class.
  public GetPopupWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, workerParameters, okHttpClientProvider.get(), moovDataBaseProvider.get(), clientInfoProvider.get());
  }

  // Adapts javax.inject providers to Dagger's own provider type before storing them; the overload
  // below stores Dagger providers unchanged.
  public static GetPopupWorker_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoovDataBase> moovDataBaseProvider,
      javax.inject.Provider<ClientInfo> clientInfoProvider) {
    return new GetPopupWorker_Factory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moovDataBaseProvider), Providers.asDaggerProvider(clientInfoProvider));
  }

  public static GetPopupWorker_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<ClientInfo> clientInfoProvider) {
    return new GetPopupWorker_Factory(okHttpClientProvider, moovDataBaseProvider, clientInfoProvider);
  }

  public static GetPopupWorker newInstance(Context context, WorkerParameters workerParameters,
      OkHttpClient okHttpClient, MoovDataBase moovDataBase, ClientInfo clientInfo) {
    return new GetPopupWorker(context, workerParameters, okHttpClient, moovDataBase, clientInfo);
  }
}

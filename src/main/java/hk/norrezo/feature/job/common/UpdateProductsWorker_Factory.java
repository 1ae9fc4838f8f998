/*
 * Builds UpdateProductsWorker instances from the runtime Context and WorkerParameters plus an
 * OkHttpClient and a MoovDataBase drawn from providers. create stores the providers, and get reads
 * each of them on every call and forwards the values to newInstance, which invokes the
 * constructor.
 */
package hk.norrezo.feature.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * The qualifier metadata records that the OkHttpClient dependency is the one bound under the
 * ApiOkHttpClient qualifier, not an unqualified client.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateProductsWorker_Factory {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private UpdateProductsWorker_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
  }

  public static UpdateProductsWorker_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider) {
    return new UpdateProductsWorker_Factory(okHttpClientProvider, databaseProvider);
  }

  public static UpdateProductsWorker newInstance(Context context, WorkerParameters params,
      OkHttpClient okHttpClient, MoovDataBase database) {
    // The arguments follow the constructor's order: context, params, client, then database.
    return new UpdateProductsWorker(context, params, okHttpClient, database);
  }

  public UpdateProductsWorker get(Context context, WorkerParameters params) {
    // The providers are read on each call, so their own scoping decides whether workers share one
    // client and one database.
    return newInstance(context, params, okHttpClientProvider.get(), databaseProvider.get());
  }
}

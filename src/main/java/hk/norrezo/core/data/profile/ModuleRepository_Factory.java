/*
 * Supplies ModuleRepository instances whose single dependency is an OkHttpClient. create stores
 * the provider, and each get fetches a client and passes it to newInstance, building a new
 * repository every time.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The client comes from the ApiOkHttpClient-qualified binding; no scope is recorded.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleRepository_Factory implements Factory<ModuleRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ModuleRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ModuleRepository get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ModuleRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ModuleRepository_Factory(okHttpClientProvider);
  }

  // Lets a caller build the repository from a client it already holds.
  public static ModuleRepository newInstance(OkHttpClient okHttpClient) {
    return new ModuleRepository(okHttpClient);
  }
}

/*
 * Builds FamilyPlanRepository instances for dependency injection from a single OkHttpClient
 * provider. create captures the provider, and get asks it for a client and passes that client to
 * newInstance, which calls the repository constructor.
 */
package hk.norrezo.ui.screen.account.dialog.family;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The qualifier metadata names the ApiOkHttpClient qualifier, so the client injected here is the
 * one marked with it rather than a plain OkHttpClient.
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
public final class FamilyPlanRepository_Factory implements Factory<FamilyPlanRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private FamilyPlanRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Builds a new repository on every call; whether the client is shared depends on what the
  // provider returns.
  @Override
  public FamilyPlanRepository get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static FamilyPlanRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FamilyPlanRepository_Factory(okHttpClientProvider);
  }

  // Needs no provider, so a repository can be built from any ready client.
  public static FamilyPlanRepository newInstance(OkHttpClient okHttpClient) {
    return new FamilyPlanRepository(okHttpClient);
  }
}

/*
 * Builds FamilyPlanRepository instances from an OkHttpClient provider. get resolves the client and
 * passes it to newInstance, which calls the repository constructor. The QualifierMetadata entry
 * records that the client parameter carries the ApiOkHttpClient qualifier, so the binding used is
 * the qualified one and not a plain OkHttpClient.
 */
package hk.norrezo.feature.account.dialog.family;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyPlanRepository_Factory implements Factory<FamilyPlanRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FamilyPlanRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FamilyPlanRepository get() {
    // The client is fetched on each call, so each repository gets whatever instance the provider
    // returns at that moment.
    return newInstance(okHttpClientProvider.get());
  }

  public static FamilyPlanRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new FamilyPlanRepository_Factory(okHttpClientProvider);
  }

  // Lets callers that already hold a client build a repository without a provider.
  public static FamilyPlanRepository newInstance(OkHttpClient okHttpClient) {
    return new FamilyPlanRepository(okHttpClient);
  }
}

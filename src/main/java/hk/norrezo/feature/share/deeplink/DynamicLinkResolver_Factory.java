/*
 * Builds DynamicLinkResolver objects from an OkHttpClient source. The QualifierMetadata names the
 * ApiOkHttpClient qualifier, so the client comes from that qualified binding rather than from any
 * plain OkHttpClient. create wraps the provider, and each get resolves a client and passes it to
 * newInstance.
 */
package hk.norrezo.feature.share.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class DynamicLinkResolver_Factory implements Factory<DynamicLinkResolver> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DynamicLinkResolver_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DynamicLinkResolver get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static DynamicLinkResolver_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DynamicLinkResolver_Factory(okHttpClientProvider);
  }

  /**
   * Takes a ready client and skips the provider, for callers that already hold one.
   */
  public static DynamicLinkResolver newInstance(OkHttpClient okHttpClient) {
    return new DynamicLinkResolver(okHttpClient);
  }
}

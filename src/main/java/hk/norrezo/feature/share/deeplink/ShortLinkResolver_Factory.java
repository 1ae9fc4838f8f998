/*
 * Dagger factory that builds ShortLinkResolver from an OkHttpClient. create stores the client
 * provider. get pulls a client on each call and passes it to newInstance, which constructs a new
 * resolver.
 */
package hk.norrezo.feature.share.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Marks the injected OkHttpClient as the one qualified with ApiOkHttpClient, so the component
 * wires that binding into this factory's provider.
 */
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@ScopeMetadata
public final class ShortLinkResolver_Factory implements Factory<ShortLinkResolver> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShortLinkResolver_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShortLinkResolver get() {
    // Nothing is cached here, so each get yields a separate resolver.
    return newInstance(okHttpClientProvider.get());
  }

  public static ShortLinkResolver_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ShortLinkResolver_Factory(okHttpClientProvider);
  }

  public static ShortLinkResolver newInstance(OkHttpClient okHttpClient) {
    return new ShortLinkResolver(okHttpClient);
  }
}

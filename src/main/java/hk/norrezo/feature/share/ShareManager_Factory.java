/*
 * Dagger factory that builds a ShareManager around an OkHttpClient. get pulls a client from the
 * stored provider on each call and passes it to newInstance.
 */
package hk.norrezo.feature.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Records that the OkHttpClient dependency carries the ApiOkHttpClient qualifier, so Dagger
 * supplies the client bound under that qualifier rather than an unqualified one.
 */
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@ScopeMetadata
public final class ShareManager_Factory implements Factory<ShareManager> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShareManager_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShareManager get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ShareManager_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareManager_Factory(okHttpClientProvider);
  }

  public static ShareManager newInstance(OkHttpClient okHttpClient) {
    return new ShareManager(okHttpClient);
  }
}

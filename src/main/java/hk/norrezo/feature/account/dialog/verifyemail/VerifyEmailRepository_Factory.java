/*
 * Builds VerifyEmailRepository objects for Dagger from a single OkHttpClient dependency. get()
 * asks the held provider for a client and passes it to newInstance, which is the only place here
 * that calls the constructor. Whether successive repositories share one client depends on how that
 * provider is scoped, not on this class.
 */
package hk.norrezo.feature.account.dialog.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The recorded qualifier ties the client to the ApiOkHttpClient binding rather than to an
 * unqualified OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class VerifyEmailRepository_Factory implements Factory<VerifyEmailRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public VerifyEmailRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VerifyEmailRepository get() {
    // A new repository is built on every call, because newInstance always uses the constructor.
    return newInstance(okHttpClientProvider.get());
  }

  public static VerifyEmailRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new VerifyEmailRepository_Factory(okHttpClientProvider);
  }

  /**
   * Static, so it needs no factory instance.
   */
  public static VerifyEmailRepository newInstance(OkHttpClient okHttpClient) {
    return new VerifyEmailRepository(okHttpClient);
  }
}

/*
 * Builds a VerifyEmailRepository from an OkHttpClient, either through a factory instance that
 * pulls the client from a provider or directly through newInstance.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The metadata names the ApiOkHttpClient qualifier, so the client injected here is the one bound
 * under that qualifier, not an unqualified OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class VerifyEmailRepository_Factory implements Factory<VerifyEmailRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private VerifyEmailRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VerifyEmailRepository get() {
    // The provider is asked on each call and nothing is cached here, so each get constructs a new
    // repository.
    return newInstance(okHttpClientProvider.get());
  }

  public static VerifyEmailRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new VerifyEmailRepository_Factory(okHttpClientProvider);
  }

  /**
   * Lets a caller build the repository from a client it already holds, without going through the
   * provider.
   */
  public static VerifyEmailRepository newInstance(OkHttpClient okHttpClient) {
    return new VerifyEmailRepository(okHttpClient);
  }
}

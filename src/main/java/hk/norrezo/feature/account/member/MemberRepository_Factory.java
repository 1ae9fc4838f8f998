/*
 * Builds MemberRepository objects for Dagger from two dependencies: an OkHttpClient and a
 * LanguageManager. get() resolves both providers in constructor order and passes them to
 * newInstance, which calls the constructor. create() wraps the providers without resolving them.
 * Nothing here caches a repository, so any sharing comes from how the repository binding is scoped
 * elsewhere.
 */
package hk.norrezo.feature.account.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public MemberRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public MemberRepository get() {
    // Each call resolves both providers and constructs a fresh repository.
    return newInstance(okHttpClientProvider.get(), languageManagerProvider.get());
  }

  public static MemberRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new MemberRepository_Factory(okHttpClientProvider, languageManagerProvider);
  }

  /**
   * Static so it needs no factory instance. Parameter order must follow the MemberRepository
   * constructor: client first, then language manager.
   */
  public static MemberRepository newInstance(OkHttpClient okHttpClient,
      LanguageManager languageManager) {
    return new MemberRepository(okHttpClient, languageManager);
  }
}

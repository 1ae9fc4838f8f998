/*
 * Builds a MemberRepository from an OkHttpClient and a LanguageManager. Both arrive as Providers
 * and are read only when get() runs, while newInstance bypasses them for callers that already hold
 * the objects. The factory keeps no repository, so every get() call constructs a new one. One
 * qualifier is listed, so the binding feeding the parameter that carries it must be declared with
 * that qualifier.
 */
package hk.norrezo.ui.screen.account.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

import okhttp3.OkHttpClient;

@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@ScopeMetadata
@DaggerGenerated
public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private MemberRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public MemberRepository get() {
    // Reads the client before the language manager, matching constructor order.
    return newInstance(okHttpClientProvider.get(), languageManagerProvider.get());
  }

  public static MemberRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new MemberRepository_Factory(okHttpClientProvider, languageManagerProvider);
  }

  public static MemberRepository newInstance(OkHttpClient okHttpClient,
      LanguageManager languageManager) {
    return new MemberRepository(okHttpClient, languageManager);
  }
}

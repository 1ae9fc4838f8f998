/*
 * Builds MemberViewModel objects for dependency injection from six providers. The constructor only
 * stores them; each get() resolves all six and passes them to newInstance, which forwards them
 * positionally to the MemberViewModel constructor. Nothing is cached, so each get() creates a new
 * view model with whatever the providers return at that moment. The Context comes from the binding
 * qualified as Hilt's ApplicationContext, as the class annotation records.
 */
package com.ralvolin.moov.activities.library.ui.setting.ui.member;

import android.content.Context;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.feature.account.member.MemberRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  // Bound under the ApplicationContext qualifier, so only the application-wide Context binding
  // satisfies it, not an activity's Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public MemberViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public MemberViewModel get() {
    // Arguments are evaluated left to right, so providers are resolved in declaration order; if
    // one throws, the later providers are not asked and no view model is built.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), languageConfigProvider.get(), memberRepositoryProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new MemberViewModel_Factory(applicationContextProvider, actionDispatcherProvider, networkManagerProvider, sessionManagerProvider, languageConfigProvider, memberRepositoryProvider);
  }

  // Static so a caller holding ready values can build the view model without providers; its
  // parameter order is the order get() resolves the providers and the order the constructor
  // receives them.
  public static MemberViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, NetworkManager networkManager,
      SessionManager sessionManager, LanguageConfig languageConfig,
      MemberRepository memberRepository) {
    return new MemberViewModel(applicationContext, actionDispatcher, networkManager, sessionManager, languageConfig, memberRepository);
  }
}

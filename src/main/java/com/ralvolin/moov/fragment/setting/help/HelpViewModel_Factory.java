/*
 * Produces HelpViewModel objects for Dagger from a ClientInfo, a LanguageConfig and a
 * TutorialManager. The constructor or create keeps the three providers. get resolves them in that
 * order and passes the values to newInstance, which calls the view model constructor with the same
 * argument order.
 */
package com.ralvolin.moov.fragment.setting.help;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  public HelpViewModel_Factory(Provider<ClientInfo> clientInfoProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    // Nothing is cached, so every get yields a new HelpViewModel. A failing provider stops the
    // lookups that follow it.
    return newInstance(clientInfoProvider.get(), languageConfigProvider.get(), tutorialManagerProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<ClientInfo> clientInfoProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<TutorialManager> tutorialManagerProvider) {
    return new HelpViewModel_Factory(clientInfoProvider, languageConfigProvider, tutorialManagerProvider);
  }

  /**
   * Because this is static, a caller holding ready dependencies, such as a test, can build a
   * HelpViewModel without creating providers.
   */
  public static HelpViewModel newInstance(ClientInfo clientInfo, LanguageConfig languageConfig,
      TutorialManager tutorialManager) {
    return new HelpViewModel(clientInfo, languageConfig, tutorialManager);
  }
}

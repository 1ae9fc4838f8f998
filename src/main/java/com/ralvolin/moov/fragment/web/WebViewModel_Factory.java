/*
 * Dagger Factory that makes a WebViewModel from three providers: a LanguageConfig, a ClientInfo
 * and a WebProfileAPI. Each get call asks all three providers and passes the values, in that
 * order, to a new WebViewModel. create is the static form of the constructor.
 */
package com.ralvolin.moov.fragment.web;

import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.network.api.profile.WebProfileAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<WebProfileAPI> webProfileAPIProvider;

  public WebViewModel_Factory(
      Provider<LanguageConfig> languageConfigProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<WebProfileAPI> webProfileAPIProvider) {
    this.languageConfigProvider = languageConfigProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.webProfileAPIProvider = webProfileAPIProvider;
  }

  @Override
  public WebViewModel get() {
    // Makes a new WebViewModel on every call; unlike the two presenter factories, this one has no
    // method that takes ready values.
    return new WebViewModel(
        languageConfigProvider.get(), clientInfoProvider.get(), webProfileAPIProvider.get());
  }

  public static WebViewModel_Factory create(
      Provider<LanguageConfig> languageConfigProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<WebProfileAPI> webProfileAPIProvider) {
    return new WebViewModel_Factory(
        languageConfigProvider, clientInfoProvider, webProfileAPIProvider);
  }
}

/*
 * Supplies ValidateClientWorker.Factory instances to Dagger from providers for the app and the
 * client-validation API. It forwards both unresolved to a new worker factory on every get() call.
 */
package com.ralvolin.moov.job.startup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateClientWorker_Factory_Factory implements Factory<ValidateClientWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<ValidateClientAPI> apiProvider;

  public ValidateClientWorker_Factory_Factory(Provider<App> appProvider,
      Provider<ValidateClientAPI> apiProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ValidateClientWorker.Factory get() {
    // Delegates to the static newInstance, so the construction step lives in one place, shared
    // with callers that already hold the providers.
    return newInstance(appProvider, apiProvider);
  }

  public static ValidateClientWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<ValidateClientAPI> apiProvider) {
    return new ValidateClientWorker_Factory_Factory(appProvider, apiProvider);
  }

  public static ValidateClientWorker.Factory newInstance(Provider<App> appProvider,
      Provider<ValidateClientAPI> apiProvider) {
    return new ValidateClientWorker.Factory(appProvider, apiProvider);
  }
}

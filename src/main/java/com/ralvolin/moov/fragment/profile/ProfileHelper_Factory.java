/*
 * Supplies ProfileHelper instances by holding providers for App and APIClient and resolving both
 * only inside get(), so building the factory creates neither dependency.
 */
package com.ralvolin.moov.fragment.profile;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHelper_Factory implements Factory<ProfileHelper> {
  private final Provider<App> appProvider;

  private final Provider<APIClient> apiClientProvider;

  public ProfileHelper_Factory(Provider<App> appProvider, Provider<APIClient> apiClientProvider) {
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProfileHelper get() {
    // The arguments follow the ProfileHelper constructor order, App first and then APIClient, and
    // every call produces a separate helper.
    return new ProfileHelper(appProvider.get(), apiClientProvider.get());
  }

  public static Factory<ProfileHelper> create(
      Provider<App> appProvider, Provider<APIClient> apiClientProvider) {
    return new ProfileHelper_Factory(appProvider, apiClientProvider);
  }
}

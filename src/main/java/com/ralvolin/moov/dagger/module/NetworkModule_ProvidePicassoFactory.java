/*
 * Supplies the Picasso image loader by passing the App from its provider into
 * NetworkModule.providePicasso. The App is resolved on each get call, and a null result is
 * rejected.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  public NetworkModule_ProvidePicassoFactory(NetworkModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Picasso get() {
    // A null Picasso from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePicasso(appProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidePicassoFactory create(NetworkModule module,
      Provider<App> appProvider) {
    return new NetworkModule_ProvidePicassoFactory(module, appProvider);
  }

  /**
   * Uses the given App directly instead of a provider, with the same null rejection as get.
   */
  public static Picasso proxyProvidePicasso(NetworkModule instance, App app) {
    return Preconditions.checkNotNull(
        instance.providePicasso(app), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies NetworkManager from the application Context via ApiModule.INSTANCE. Its binding is
 * marked Singleton, the only scoped binding among these factories. Even so, get() calls the module
 * every time it runs. Keeping a single instance falls to whatever wraps this factory.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Context> applicationContextProvider;

  private ApiModule_ProvideNetworkManagerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetworkManager get() {
    // Called directly, this builds a new manager on each call. The Singleton scope shows up only
    // in the metadata above; this class does no caching.
    return provideNetworkManager(applicationContextProvider.get());
  }

  public static ApiModule_ProvideNetworkManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ApiModule_ProvideNetworkManagerFactory(applicationContextProvider);
  }

  public static NetworkManager provideNetworkManager(Context applicationContext) {
    // A null from the module throws here, so a missing NetworkManager fails when it is provided
    // rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNetworkManager(applicationContext));
  }
}

/*
 * Dagger factory that builds RequireOnlineUseCase from a Context qualified as ApplicationContext
 * and a NetworkManager. create stores both providers; get reads them in order and passes the
 * values to newInstance, which always calls the constructor, so each get returns a new use case.
 */
package hk.norrezo.domain;

import android.content.Context;

import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequireOnlineUseCase_Factory implements Factory<RequireOnlineUseCase> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Typed as the NetworkManager class from com.ralvolin.moov.network, not an interface, so a
   * binding for that exact class is needed.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private RequireOnlineUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RequireOnlineUseCase get() {
    // Both providers are queried again on every get.
    return newInstance(applicationContextProvider.get(), networkManagerProvider.get());
  }

  public static RequireOnlineUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new RequireOnlineUseCase_Factory(applicationContextProvider, networkManagerProvider);
  }

  /**
   * Builds the use case from values the caller already holds, without providers.
   */
  public static RequireOnlineUseCase newInstance(Context applicationContext,
      NetworkManager networkManager) {
    return new RequireOnlineUseCase(applicationContext, networkManager);
  }
}

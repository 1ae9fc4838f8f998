/*
 * Dagger factory that builds RequireNetworkUseCase from a Context qualified as ApplicationContext
 * and an INetworkManager. create stores both providers; get reads them in order and passes the
 * values to newInstance, which always calls the constructor, so each get returns a new use case.
 */
package hk.norrezo.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequireNetworkUseCase_Factory implements Factory<RequireNetworkUseCase> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Typed as the INetworkManager interface, so the use case gets whatever implementation is bound
   * to that interface.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  private RequireNetworkUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RequireNetworkUseCase get() {
    // Both providers are queried again on every get.
    return newInstance(applicationContextProvider.get(), networkManagerProvider.get());
  }

  public static RequireNetworkUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new RequireNetworkUseCase_Factory(applicationContextProvider, networkManagerProvider);
  }

  /**
   * Builds the use case from a Context and network manager the caller already holds.
   */
  public static RequireNetworkUseCase newInstance(Context applicationContext,
      INetworkManager networkManager) {
    return new RequireNetworkUseCase(applicationContext, networkManager);
  }
}

/*
 * Builds AboutViewModel instances for the Dagger graph from three providers: a
 * NavControllerProvider, an ActionDispatcher and a ClientInfo. get() reads each provider and
 * passes the values through newInstance to the constructor. create() only wires the factory, and
 * newInstance lets callers that hold the values skip the providers.
 */
package hk.norrezo.feature.setting.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

/**
 * The empty qualifier metadata records that none of the three dependencies carries a qualifier,
 * unlike the search factories' application Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public AboutViewModel_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.navControllerProvider = navControllerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  /**
   * Resolves all three providers in constructor order on every call, so each call returns a new
   * AboutViewModel.
   */
  @Override
  public AboutViewModel get() {
    return newInstance(navControllerProvider.get(), actionDispatcherProvider.get(), clientInfoProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new AboutViewModel_Factory(navControllerProvider, actionDispatcherProvider, clientInfoProvider);
  }

  /**
   * The parameter order matches the constructor; it must change together with the constructor.
   */
  public static AboutViewModel newInstance(NavControllerProvider navControllerProvider,
      ActionDispatcher actionDispatcher, ClientInfo clientInfo) {
    return new AboutViewModel(navControllerProvider, actionDispatcher, clientInfo);
  }
}

/*
 * Builds LandingViewModel objects for Dagger from five injected providers. create() captures the
 * providers in a factory. Each get() pulls one value from each provider and passes them through
 * newInstance to the constructor. The order is application context, action dispatcher, session
 * provider, landing repository and network manager. newInstance skips the providers when the
 * caller already has the values.
 */
package com.ralvolin.moov.activities.library.ui.landing;

import android.content.Context;

import com.ralvolin.moov.activities.library.ui.landing.source.LandingRepository;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ISessionProvider;

import javax.inject.Provider;

/**
 * The context parameter is bound under Hilt's ApplicationContext qualifier, so the context
 * provider has to come from that binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // This field holds the provider for the ISessionProvider interface. It is not itself a session
  // provider, which matters when reading get().
  private final Provider<ISessionProvider> sessionProvider;

  private final Provider<LandingRepository> landingRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LandingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ISessionProvider> sessionProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LandingViewModel get() {
    // Every call reads all five providers afresh and creates a new view model. Whether
    // dependencies are shared across calls is decided by each provider's scope.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), sessionProvider.get(), landingRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static LandingViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ISessionProvider> sessionProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LandingViewModel_Factory(applicationContextProvider, actionDispatcherProvider, sessionProvider, landingRepositoryProvider, networkManagerProvider);
  }

  // Argument order must match the constructor exactly. Reordering here without updating get() and
  // the constructor would break compilation or pass values to the wrong parameter.
  public static LandingViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, ISessionProvider sessionProvider,
      LandingRepository landingRepository, NetworkManager networkManager) {
    return new LandingViewModel(applicationContext, actionDispatcher, sessionProvider, landingRepository, networkManager);
  }
}

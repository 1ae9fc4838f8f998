/*
 * Builds RequestLoginViewModel instances for Dagger from Providers for the application Context,
 * the network manager and the nav controller. create stores the three Providers in a factory. get
 * then takes one value from each Provider and passes them to newInstance, which calls the
 * constructor, so every get call yields a new view model.
 */
package hk.norrezo.feature.account.dialog.requestlogin;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;

import javax.inject.Provider;

/**
 * The qualifier ties the Context parameter to the application context binding, so the view model
 * receives the application-level Context rather than one tied to a screen.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestLoginViewModel_Factory implements Factory<RequestLoginViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RequestLoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public RequestLoginViewModel get() {
    // Each Provider is read here, once per call and in constructor order; constructing the factory
    // itself requests nothing.
    return newInstance(applicationContextProvider.get(), networkManagerProvider.get(), navControllerProvider.get());
  }

  public static RequestLoginViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new RequestLoginViewModel_Factory(applicationContextProvider, networkManagerProvider, navControllerProvider);
  }

  // Accepts ready values without Providers; the argument order must stay aligned with the
  // RequestLoginViewModel constructor.
  public static RequestLoginViewModel newInstance(Context applicationContext,
      INetworkManager networkManager, NavControllerProvider navControllerProvider) {
    return new RequestLoginViewModel(applicationContext, networkManager, navControllerProvider);
  }
}

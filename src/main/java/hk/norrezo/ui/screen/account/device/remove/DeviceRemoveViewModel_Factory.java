/*
 * Dagger factory that builds a DeviceRemoveViewModel from five providers. create only stores the
 * providers and does not resolve them. Each get call asks every provider for a value and passes
 * the five results, in constructor order, to newInstance, which calls the constructor directly.
 * newInstance can also be called with dependencies that are already resolved, which skips the
 * providers.
 */
package hk.norrezo.ui.screen.account.device.remove;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.account.DeviceRepository;
import hk.norrezo.domain.account.LoginSuccessUseCase;

/**
 * ScopeMetadata carries no scope, so nothing here caches the view model. The qualifier metadata
 * records that the Context parameter is bound with Hilt's ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceRemoveViewModel_Factory implements Factory<DeviceRemoveViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private DeviceRemoveViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginSuccessUseCaseProvider = loginSuccessUseCaseProvider;
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * Returns a new view model on every call. Whether the dependencies themselves are fresh depends
   * on each provider's own binding.
   */
  @Override
  public DeviceRemoveViewModel get() {
    return newInstance(applicationContextProvider.get(), deviceRepositoryProvider.get(), sessionManagerProvider.get(), loginSuccessUseCaseProvider.get(), navControllerProvider.get());
  }

  /**
   * This is the way to build the factory, since the constructor is private. No provider is called
   * here, so a failing binding shows up at the first get.
   */
  public static DeviceRemoveViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new DeviceRemoveViewModel_Factory(applicationContextProvider, deviceRepositoryProvider, sessionManagerProvider, loginSuccessUseCaseProvider, navControllerProvider);
  }

  /**
   * Passes its arguments straight through to the constructor by position. get ends here, and so
   * can any caller that already holds the dependencies.
   */
  public static DeviceRemoveViewModel newInstance(Context applicationContext,
      DeviceRepository deviceRepository, SessionManagerProvider sessionManagerProvider,
      LoginSuccessUseCase loginSuccessUseCase, NavControllerProvider navControllerProvider) {
    return new DeviceRemoveViewModel(applicationContext, deviceRepository, sessionManagerProvider, loginSuccessUseCase, navControllerProvider);
  }
}

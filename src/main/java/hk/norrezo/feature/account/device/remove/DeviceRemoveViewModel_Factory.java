/*
 * Builds DeviceRemoveViewModel instances for Dagger from four providers: an application Context, a
 * DeviceRepository, a SessionManagerProvider and an ActionDispatcher. create stores the providers.
 * Each get call reads one value from every provider in constructor order and passes all four to
 * newInstance, which is the only place the constructor is called. No instance is retained, so
 * every get call produces a new view model.
 */
package hk.norrezo.feature.account.device.remove;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.account.DeviceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceRemoveViewModel_Factory implements Factory<DeviceRemoveViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public DeviceRemoveViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public DeviceRemoveViewModel get() {
    // The arguments must stay in constructor order; the four parameter types differ, so any
    // reordering fails to compile rather than passing the wrong dependency.
    return newInstance(applicationContextProvider.get(), deviceRepositoryProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get());
  }

  public static DeviceRemoveViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new DeviceRemoveViewModel_Factory(applicationContextProvider, deviceRepositoryProvider, sessionManagerProvider, actionDispatcherProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can construct the view model
   * without the providers.
   */
  public static DeviceRemoveViewModel newInstance(Context applicationContext,
      DeviceRepository deviceRepository, SessionManagerProvider sessionManager,
      ActionDispatcher actionDispatcher) {
    return new DeviceRemoveViewModel(applicationContext, deviceRepository, sessionManager, actionDispatcher);
  }
}

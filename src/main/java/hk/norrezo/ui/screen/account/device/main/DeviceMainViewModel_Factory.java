/*
 * Builds DeviceMainViewModel instances for Dagger from two providers, an application Context and a
 * DeviceRepository. create wraps the providers once. Each later get call asks both providers for a
 * value and passes them to newInstance, which calls the constructor directly.
 */
package hk.norrezo.ui.screen.account.device.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.account.DeviceRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceMainViewModel_Factory implements Factory<DeviceMainViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private DeviceMainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Nothing is cached: every call pulls fresh values from both providers and returns a new view
   * model. The context is fetched before the repository, following Java's left-to-right argument
   * order.
   */
  @Override
  public DeviceMainViewModel get() {
    return newInstance(applicationContextProvider.get(), deviceRepositoryProvider.get());
  }

  public static DeviceMainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceMainViewModel_Factory(applicationContextProvider, deviceRepositoryProvider);
  }

  public static DeviceMainViewModel newInstance(Context applicationContext,
      DeviceRepository deviceRepository) {
    return new DeviceMainViewModel(applicationContext, deviceRepository);
  }
}

/*
 * Builds DeviceMainViewModel instances for Dagger from providers of a DeviceRepository and a
 * NavControllerProvider. create captures both providers, and each get call reads one value from
 * each and passes them to newInstance, the only constructor call. No result is kept, so repeated
 * get calls build separate view models.
 */
package hk.norrezo.feature.account.device.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.account.DeviceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceMainViewModel_Factory implements Factory<DeviceMainViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public DeviceMainViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public DeviceMainViewModel get() {
    return newInstance(deviceRepositoryProvider.get(), navControllerProvider.get());
  }

  public static DeviceMainViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new DeviceMainViewModel_Factory(deviceRepositoryProvider, navControllerProvider);
  }

  public static DeviceMainViewModel newInstance(DeviceRepository deviceRepository,
      NavControllerProvider navController) {
    return new DeviceMainViewModel(deviceRepository, navController);
  }
}

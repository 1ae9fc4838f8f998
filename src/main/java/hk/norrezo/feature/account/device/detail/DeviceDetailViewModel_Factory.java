/*
 * Builds DeviceDetailViewModel instances for Dagger from providers of a SessionManagerProvider, a
 * DeviceRepository and a SavedStateHandle. create stores the three providers, and get reads one
 * value from each, in constructor order, and hands them to newInstance. Nothing is cached, so each
 * get call builds a new view model with whatever SavedStateHandle its component supplies at that
 * moment.
 */
package hk.norrezo.feature.account.device.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.account.DeviceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailViewModel_Factory implements Factory<DeviceDetailViewModel> {
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceDetailViewModel_Factory(Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceDetailViewModel get() {
    // The provider reads follow the constructor's parameter order; because the three types differ,
    // passing them in a different order would fail to compile rather than swap values silently.
    return newInstance(sessionManagerProvider.get(), deviceRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceDetailViewModel_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceDetailViewModel_Factory(sessionManagerProvider, deviceRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a component that already holds the three resolved values can build the view model
   * without going through the providers.
   */
  public static DeviceDetailViewModel newInstance(SessionManagerProvider sessionManager,
      DeviceRepository deviceRepository, SavedStateHandle savedStateHandle) {
    return new DeviceDetailViewModel(sessionManager, deviceRepository, savedStateHandle);
  }
}

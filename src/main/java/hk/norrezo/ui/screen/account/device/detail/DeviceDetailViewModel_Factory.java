/*
 * Builds DeviceDetailViewModel instances from three providers: a SessionManagerProvider, a
 * DeviceRepository and a SavedStateHandle. create stores the providers in a new factory. Each get
 * call then pulls one value from each provider and hands all three to newInstance, which passes
 * them to the constructor in the same order.
 */
package hk.norrezo.ui.screen.account.device.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.account.DeviceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailViewModel_Factory implements Factory<DeviceDetailViewModel> {
  /**
   * Providers are asked on every get call, so whether instances are shared across view models
   * depends on each provider's own binding, not on this factory.
   */
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceDetailViewModel_Factory(Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceDetailViewModel get() {
    // The providers are asked in order: session manager first, then repository, then saved state
    // handle. If one of them throws, the view model is not built and the later providers are never
    // asked.
    return newInstance(sessionManagerProvider.get(), deviceRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Holds the providers without calling them, so no dependency is resolved until get runs.
   */
  public static DeviceDetailViewModel_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceDetailViewModel_Factory(sessionManagerProvider, deviceRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller build the view model directly from ready values. The argument order must match
   * the constructor: session manager, repository, then saved state handle.
   */
  public static DeviceDetailViewModel newInstance(SessionManagerProvider sessionManagerProvider,
      DeviceRepository deviceRepository, SavedStateHandle savedStateHandle) {
    return new DeviceDetailViewModel(sessionManagerProvider, deviceRepository, savedStateHandle);
  }
}

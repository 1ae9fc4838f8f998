/*
 * Builds BluetoothPreferencesViewModel instances for injection from two providers: one for
 * navigation access and one for the external-control setting manager. The graph calls create to
 * wire the providers and then get for each request. get resolves both providers and hands the
 * results to newInstance for construction.
 */
package hk.norrezo.feature.setting.bluetooth;

import com.ralvolin.moov.audio.utils.ExternalControlSettingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty because neither dependency needs a qualifier, unlike the
 * factories that take an application Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothPreferencesViewModel_Factory implements Factory<BluetoothPreferencesViewModel> {
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ExternalControlSettingManager> externalControlSettingManagerProvider;

  public BluetoothPreferencesViewModel_Factory(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.externalControlSettingManagerProvider = externalControlSettingManagerProvider;
  }

  /**
   * Resolves the navigation provider before the setting manager, matching constructor order, and
   * returns a new view model on each call.
   */
  @Override
  public BluetoothPreferencesViewModel get() {
    return newInstance(navControllerProvider.get(), externalControlSettingManagerProvider.get());
  }

  public static BluetoothPreferencesViewModel_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    return new BluetoothPreferencesViewModel_Factory(navControllerProvider, externalControlSettingManagerProvider);
  }

  /**
   * The only place the constructor is called; its parameters must stay in step with get, create
   * and the fields.
   */
  public static BluetoothPreferencesViewModel newInstance(NavControllerProvider navControllerProvider,
      ExternalControlSettingManager externalControlSettingManager) {
    return new BluetoothPreferencesViewModel(navControllerProvider, externalControlSettingManager);
  }
}

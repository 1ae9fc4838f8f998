/*
 * Builds BluetoothPreferencesViewModel instances for Dagger. The static create method wraps two
 * providers, and each get call pulls a Context and an ExternalControlSettingManager from them,
 * then passes both to newInstance, which calls the constructor.
 */
package hk.norrezo.ui.screen.setting.bluetooth;

import android.content.Context;

import com.ralvolin.moov.audio.utils.ExternalControlSettingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is bound under Hilt's
 * ApplicationContext qualifier rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BluetoothPreferencesViewModel_Factory implements Factory<BluetoothPreferencesViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ExternalControlSettingManager> externalControlSettingManagerProvider;

  /**
   * The constructor is private, so factories are only obtained through create.
   */
  private BluetoothPreferencesViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.externalControlSettingManagerProvider = externalControlSettingManagerProvider;
  }

  @Override
  public BluetoothPreferencesViewModel get() {
    // The providers are read on every call rather than at construction. Their own scoping decides
    // whether two view models share the same dependency objects.
    return newInstance(applicationContextProvider.get(), externalControlSettingManagerProvider.get());
  }

  public static BluetoothPreferencesViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    return new BluetoothPreferencesViewModel_Factory(applicationContextProvider, externalControlSettingManagerProvider);
  }

  /**
   * As a static method, it lets callers that already hold both dependencies build the view model
   * without a factory instance.
   */
  public static BluetoothPreferencesViewModel newInstance(Context applicationContext,
      ExternalControlSettingManager externalControlSettingManager) {
    return new BluetoothPreferencesViewModel(applicationContext, externalControlSettingManager);
  }
}

/*
 * Registers BluetoothPreferencesViewModel with Hilt's view model support through two nested Dagger
 * modules, both keyed lazily by the view model class.
 */
package hk.norrezo.ui.screen.setting.bluetooth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BluetoothPreferencesViewModel.class
)
public final class BluetoothPreferencesViewModel_HiltModules {
  private BluetoothPreferencesViewModel_HiltModules() {
  }

  /**
   * KeyModule lives in the activity-retained component and puts the class into the
   * HiltViewModelMap.KeySet map with a true value, marking it as a Hilt-managed view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        BluetoothPreferencesViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * BindsModule lives in the view model component and binds the concrete class as a ViewModel in
   * the HiltViewModelMap, so it can be looked up and created by its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        BluetoothPreferencesViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(BluetoothPreferencesViewModel vm);
  }
}

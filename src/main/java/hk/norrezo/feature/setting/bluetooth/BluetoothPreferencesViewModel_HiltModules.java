/*
 * Registers BluetoothPreferencesViewModel with Hilt through two modules keyed by the same class.
 * KeyModule, in the activity-retained component, marks the class as a Hilt-injected view model by
 * adding its key to the key set. BindsModule, in the view-model component, supplies the actual
 * instance under that same key as a ViewModel. Both keys must name the same class for the instance
 * to be found.
 */
package hk.norrezo.feature.setting.bluetooth;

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

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BluetoothPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is fixed at true, so only the key tells this view model apart.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BluetoothPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BluetoothPreferencesViewModel vm);
  }
}

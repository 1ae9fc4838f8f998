/*
 * Hilt modules that register DeviceRemoveViewModel so Hilt's view model factory can create it.
 * BindsModule, installed in the view model component, puts the instance into the view model map
 * under its class key. KeyModule, installed in the activity-retained component, adds the same
 * class key to the key set that marks which classes are Hilt view models.
 */
package hk.norrezo.ui.screen.account.device.remove;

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
    topLevelClass = DeviceRemoveViewModel.class
)
public final class DeviceRemoveViewModel_HiltModules {
  private DeviceRemoveViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DeviceRemoveViewModel.class)
    public abstract ViewModel binds(DeviceRemoveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value is always true; what matters is that the class key is present.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DeviceRemoveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

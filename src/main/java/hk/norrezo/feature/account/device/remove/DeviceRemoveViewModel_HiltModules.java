/*
 * Registers DeviceRemoveViewModel for Hilt's ViewModel lookup by class key. KeyModule, in the
 * activity-retained component, adds the key to the HiltViewModelMap key set. BindsModule, in the
 * ViewModel component, maps the same key to the view model binding. Hilt needs both entries, under
 * one key, to recognize the class and to build it.
 */
package hk.norrezo.feature.account.device.remove;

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
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeviceRemoveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeviceRemoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceRemoveViewModel vm);

    private BindsModule() {
    }
  }
}

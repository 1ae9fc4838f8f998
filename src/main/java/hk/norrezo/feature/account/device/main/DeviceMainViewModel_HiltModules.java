/*
 * Registers DeviceMainViewModel with Hilt's ViewModel lookup through two modules keyed by the same
 * class. KeyModule places the key in the HiltViewModelMap key set inside the activity-retained
 * component. BindsModule maps that key to the view model binding inside the ViewModel component,
 * which lets Hilt create the view model when asked for its class.
 */
package hk.norrezo.feature.account.device.main;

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
    topLevelClass = DeviceMainViewModel.class
)
public final class DeviceMainViewModel_HiltModules {
  private DeviceMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeviceMainViewModel.class)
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
    @LazyClassKey(DeviceMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceMainViewModel vm);

    private BindsModule() {
    }
  }
}

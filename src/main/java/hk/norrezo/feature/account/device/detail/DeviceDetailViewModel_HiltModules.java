/*
 * Registers DeviceDetailViewModel with Hilt's ViewModel lookup through two modules that share one
 * class key. KeyModule, installed in the activity-retained component, adds the key to the
 * HiltViewModelMap key set. BindsModule, installed in the ViewModel component, maps the same key
 * to the view model binding so Hilt can construct it by class. If the two keys differed, the
 * lookup would not find the view model.
 */
package hk.norrezo.feature.account.device.detail;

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
    topLevelClass = DeviceDetailViewModel.class
)
public final class DeviceDetailViewModel_HiltModules {
  private DeviceDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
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
    @LazyClassKey(DeviceDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceDetailViewModel vm);

    private BindsModule() {
    }
  }
}

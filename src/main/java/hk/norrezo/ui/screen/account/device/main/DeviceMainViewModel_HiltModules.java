/*
 * Declares the two Hilt modules that register DeviceMainViewModel, both keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the class to the HiltViewModelMap
 * key set. BindsModule, installed in the view model component, binds the view model instance as a
 * ViewModel in the HiltViewModelMap. The outer class only groups the two and cannot be
 * instantiated.
 */
package hk.norrezo.ui.screen.account.device.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceMainViewModel vm);
  }
}

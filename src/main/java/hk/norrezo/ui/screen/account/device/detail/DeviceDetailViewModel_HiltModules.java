/*
 * Registers DeviceDetailViewModel with Hilt's ViewModel support in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model into the ViewModel map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds that same class key to the key set. Both
 * halves key by LazyClassKey, so the key is the class name as a string.
 */
package hk.norrezo.ui.screen.account.device.detail;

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
  /**
   * Private constructor because the outer class only groups the nested modules and is never
   * instantiated.
   */
  private DeviceDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that a DeviceDetailViewModel fills the ViewModel map entry for its class key, so
     * the abstract method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry is identified by its class key, and this fixed true is simply the value
      // stored with it.
      return true;
    }
  }
}

/*
 * Groups the two modules that expose CustomMediaRouteControllerViewModel to Hilt's ViewModel
 * lookup: one adds its class to the key set, the other binds the instance into the ViewModel map.
 * Both entries use the same lazy class key.
 */
package hk.norrezo.feature.cast;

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
    topLevelClass = CustomMediaRouteControllerViewModel.class
)
public final class CustomMediaRouteControllerViewModel_HiltModules {
  private CustomMediaRouteControllerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key matters, and this entry lives
     * in the activity-retained component.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomMediaRouteControllerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected instance as a ViewModel within the ViewModel component, keyed by the same
     * class as the key-set entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CustomMediaRouteControllerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomMediaRouteControllerViewModel vm);
  }
}

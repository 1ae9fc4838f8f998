/*
 * Registers ProductOffairViewModel with Hilt through two nested modules that share one
 * LazyClassKey. KeyModule, in the activity-retained component, adds the class to the key set of
 * Hilt view models. BindsModule, in the view-model component, maps the same key to the injected
 * instance as a ViewModel.
 */
package hk.norrezo.feature.profile.library.product.offair;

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
    topLevelClass = ProductOffairViewModel.class
)
public final class ProductOffairViewModel_HiltModules {
  private ProductOffairViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductOffairViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key's presence is what marks the view model.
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
    @LazyClassKey(ProductOffairViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductOffairViewModel vm);
  }
}

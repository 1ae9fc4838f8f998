/*
 * Registers Upsell24bitViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class as a key of the HiltViewModelMap.KeySet map.
 * BindsModule, in the view model component, binds the instance as ViewModel under the same
 * @LazyClassKey. Both keys name the same class and have to be kept in step.
 */
package hk.norrezo.feature.account.dialog.upsell;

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
    topLevelClass = Upsell24bitViewModel.class
)
public final class Upsell24bitViewModel_HiltModules {
  private Upsell24bitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Upsell24bitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true. The key is what identifies the view model class.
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
    @LazyClassKey(Upsell24bitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Upsell24bitViewModel viewModel);
  }
}

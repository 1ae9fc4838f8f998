/*
 * Registers UpgradeViewModel with Hilt's view model lookup. KeyModule, in the activity-retained
 * component, contributes the class as a key of the HiltViewModelMap.KeySet map. BindsModule, in
 * the view model component, binds the instance as ViewModel under the same @LazyClassKey. The two
 * keys must name the same class for the lookup to line up.
 */
package hk.norrezo.feature.account.dialog.upgrade;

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
    topLevelClass = UpgradeViewModel.class
)
public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning here. The value is the constant true.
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
    @LazyClassKey(UpgradeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpgradeViewModel viewModel);
  }
}

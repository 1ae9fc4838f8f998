/*
 * Registers AutoDeleteViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. KeyModule, in the activity-retained component, puts a true entry into the
 * HiltViewModelMap.KeySet map to mark the class as injectable. BindsModule, in the view model
 * component, maps that key to the constructed instance typed as ViewModel. Both keys must name the
 * same class for a lookup to reach the binding.
 */
package hk.norrezo.feature.download.autodelete;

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
    topLevelClass = AutoDeleteViewModel.class
)
public final class AutoDeleteViewModel_HiltModules {
  private AutoDeleteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AutoDeleteViewModel.class
    )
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
    @LazyClassKey(
        AutoDeleteViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(AutoDeleteViewModel vm);
  }
}

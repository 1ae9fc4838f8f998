/*
 * Registers RunViewModel with Hilt's view model support. One module binds the class into the
 * ViewModel map of the view model component. The other adds its class key to the key set of the
 * activity-retained component.
 */
package hk.norrezo.feature.profile.library.run.main;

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
    topLevelClass = RunViewModel.class
)
public final class RunViewModel_HiltModules {
  /**
   * Container for the modules only, and the private constructor blocks instances.
   */
  private RunViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected RunViewModel as a ViewModel, entered in the map under its lazily resolved
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RunViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key carries the registration, and the value is always true.
      return true;
    }
  }
}

/*
 * Registers RunDetailViewModel with Hilt's view model support through two nested modules. One
 * binds the class into the ViewModel map of the view model component. The other adds its class key
 * to the key set in the activity-retained component.
 */
package hk.norrezo.feature.profile.library.run.detail;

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
    topLevelClass = RunDetailViewModel.class
)
public final class RunDetailViewModel_HiltModules {
  /**
   * The outer class only holds the modules, and the private constructor prevents instances.
   */
  private RunDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected RunDetailViewModel itself as a ViewModel, entered in the map under its
     * class key, which is resolved lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RunDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's class key is what is recorded, and its value is always true.
      return true;
    }
  }
}

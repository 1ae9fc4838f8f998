/*
 * Registers RunDetailViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule puts the view model into the view model map of the ViewModelComponent. KeyModule
 * adds the same class key to a key set in the ActivityRetainedComponent. Both use the same
 * LazyClassKey, so the map entry and the key-set entry refer to one class.
 */
package hk.norrezo.ui.screen.profile.run.detail;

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
   * Private constructor: the outer class only groups the two modules.
   */
  private RunDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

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
      // The value is fixed at true; the class key attached to the entry is what tells entries
      // apart.
      return true;
    }
  }
}

/*
 * Registers RemoveViewModel with Hilt's view model lookup through two nested modules. None of
 * these classes is ever instantiated, because every constructor is private.
 */
package hk.norrezo.ui.screen.download.remove;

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
    topLevelClass = RemoveViewModel.class
)
public final class RemoveViewModel_HiltModules {
  private RemoveViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, this module adds the class to the set of
   * injectable view model keys. The value true only marks membership.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this module binds RemoveViewModel as a ViewModel into
   * the map keyed by its class, so a lookup by that class yields an instance from its factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveViewModel vm);
  }
}

/*
 * Registers ChildMenuViewModel with the view model lookup in two halves. KeyModule adds the class
 * key to the key set. BindsModule maps the same class key to the view model binding.
 */
package hk.norrezo.ui.screen.menu.child;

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
    topLevelClass = ChildMenuViewModel.class
)
public final class ChildMenuViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private ChildMenuViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, apart from BindsModule in the view model
   * component; both use the same lazy class key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChildMenuViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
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
        ChildMenuViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ChildMenuViewModel vm);
  }
}

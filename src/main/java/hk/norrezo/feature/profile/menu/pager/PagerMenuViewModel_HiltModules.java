/*
 * Registers PagerMenuViewModel with Hilt's view model lookup through two modules. One binds the
 * class into the view model map of ViewModelComponent, and the other marks its class key as
 * present in the key set held by ActivityRetainedComponent.
 */
package hk.norrezo.feature.profile.menu.pager;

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
    topLevelClass = PagerMenuViewModel.class
)
public final class PagerMenuViewModel_HiltModules {
  /**
   * The constructor is private so this holder class is never instantiated; only its nested modules
   * are used.
   */
  private PagerMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PagerMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PagerMenuViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key carries meaning here; the constant true just marks the class as a Hilt view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PagerMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

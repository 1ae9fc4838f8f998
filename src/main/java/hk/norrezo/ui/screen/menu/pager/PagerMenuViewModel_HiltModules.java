/*
 * Registers PagerMenuViewModel with Hilt's view model lookup through two modules that share one
 * class key. KeyModule, in the activity-retained component, adds that key to the key set.
 * BindsModule, in the view model component, maps the same key to the PagerMenuViewModel instance
 * typed as ViewModel.
 */
package hk.norrezo.ui.screen.menu.pager;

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
    topLevelClass = PagerMenuViewModel.class
)
public final class PagerMenuViewModel_HiltModules {
  private PagerMenuViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PagerMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the class key in the key-set map
      // matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PagerMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PagerMenuViewModel vm);
  }
}

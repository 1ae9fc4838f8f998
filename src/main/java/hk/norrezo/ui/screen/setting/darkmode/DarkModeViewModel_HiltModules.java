/*
 * Registers DarkModeViewModel with Hilt's view model support through two nested Dagger modules,
 * both keyed lazily by the view model class.
 */
package hk.norrezo.ui.screen.setting.darkmode;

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
    topLevelClass = DarkModeViewModel.class
)
public final class DarkModeViewModel_HiltModules {
  private DarkModeViewModel_HiltModules() {
  }

  /**
   * KeyModule lives in the activity-retained component and adds the class to the
   * HiltViewModelMap.KeySet map with a true value, marking it as a Hilt view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DarkModeViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * BindsModule lives in the view model component and binds DarkModeViewModel as a ViewModel in
   * the HiltViewModelMap, so it can be created from its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DarkModeViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(DarkModeViewModel vm);
  }
}

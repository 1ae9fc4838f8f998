/*
 * Registers TherapyViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in ViewModelComponent, adds the view model to a ViewModel map keyed by its class.
 * KeyModule, in ActivityRetainedComponent, adds the same class key with the value true to the
 * HiltViewModelMap.KeySet map. Private constructors keep every one of these classes from being
 * instantiated.
 */
package hk.norrezo.ui.screen.profile.therapy;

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
    topLevelClass = TherapyViewModel.class
)
public final class TherapyViewModel_HiltModules {
  private TherapyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TherapyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TherapyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TherapyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The same constant is returned on every call; the class key from @LazyClassKey is what
      // tells this entry apart.
      return true;
    }
  }
}

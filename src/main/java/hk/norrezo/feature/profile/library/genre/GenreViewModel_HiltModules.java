/*
 * Hooks GenreViewModel into Hilt's view model lookup with two Dagger modules. KeyModule, in the
 * activity-retained component, records GenreViewModel's class as a known view model key.
 * BindsModule, in the view model component, binds the injected GenreViewModel as a ViewModel under
 * that same class key.
 */
package hk.norrezo.feature.profile.library.genre;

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
    topLevelClass = GenreViewModel.class
)
public final class GenreViewModel_HiltModules {
  /**
   * Private because the outer class only serves to group the two nested modules.
   */
  private GenreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Constant true; what registers the view model is the class key, not this value.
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
    @LazyClassKey(GenreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenreViewModel vm);
  }
}

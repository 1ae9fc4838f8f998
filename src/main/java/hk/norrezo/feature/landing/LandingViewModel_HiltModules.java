/*
 * Registers LandingViewModel with Hilt's view-model lookup through two modules keyed by the same
 * LazyClassKey. KeyModule is installed in ActivityRetainedComponent and puts a marker entry into
 * the KeySet map. BindsModule is installed in ViewModelComponent and maps the class to the
 * instance, typed as ViewModel. Both keys must name the same class for the entries to match.
 */
package hk.norrezo.feature.landing;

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

@OriginatingElement(topLevelClass = LandingViewModel.class)
public final class LandingViewModel_HiltModules {
  /**
   * A private constructor, because the class only holds the two nested modules.
   */
  private LandingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body. Dagger supplies the LandingViewModel binding itself, upcast to ViewModel,
     * as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandingViewModel vm);
  }
}

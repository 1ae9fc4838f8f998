/*
 * Registers ConcertViewModel with the Hilt view-model machinery through two nested modules, which
 * this class only groups and never instantiates.
 */
package hk.norrezo.ui.screen.profile.concert;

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
    topLevelClass = ConcertViewModel.class
)
public final class ConcertViewModel_HiltModules {
  private ConcertViewModel_HiltModules() {
  }

  /**
   * Adds true under the ConcertViewModel class key to the HiltViewModelMap.KeySet map of the
   * activity-retained component, marking the class as a Hilt-provided view model; the value
   * carries no data.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConcertViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds ConcertViewModel as a ViewModel into the HiltViewModelMap map of the view-model
   * component, under the same class key that KeyModule uses.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConcertViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConcertViewModel viewModel);
  }
}

/*
 * Registers ConcertViewModel with Hilt's view model lookup through two Dagger modules. KeyModule,
 * installed in the activity-retained component, adds the class to the set of known view model
 * keys. BindsModule, installed in the view model component, maps that same class key to the
 * injected ConcertViewModel, exposed as a ViewModel.
 */
package hk.norrezo.feature.profile.library.concert;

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
  /**
   * Private so this holder is never instantiated; it only groups the nested modules.
   */
  private ConcertViewModel_HiltModules() {
  }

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

      // The value is always true; only the presence of the class key in the key-set map matters.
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
    @LazyClassKey(ConcertViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConcertViewModel vm);
  }
}

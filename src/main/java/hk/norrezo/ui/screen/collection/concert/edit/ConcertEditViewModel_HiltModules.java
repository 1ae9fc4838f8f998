/*
 * Registers ConcertEditViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. KeyModule, installed in the activity-retained component, adds the class to the
 * key set that marks it as injectable. BindsModule, installed in the view model component, maps
 * that same key to the instance itself, typed as ViewModel.
 */
package hk.norrezo.ui.screen.collection.concert.edit;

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
    topLevelClass = ConcertEditViewModel.class
)
public final class ConcertEditViewModel_HiltModules {
  private ConcertEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConcertEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no meaning; only the map key matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger routes requests for this map key to the ConcertEditViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConcertEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConcertEditViewModel vm);
  }
}

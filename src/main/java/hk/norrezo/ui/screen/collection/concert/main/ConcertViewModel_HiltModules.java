/*
 * Registers ConcertViewModel with Hilt's view model map through two entries that share the same
 * class key. KeyModule, installed in the activity-retained component, contributes the key that
 * marks the class as available. BindsModule, installed in the view model component, maps that key
 * to the ConcertViewModel instance, typed as ViewModel.
 */
package hk.norrezo.ui.screen.collection.concert.main;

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
    topLevelClass = ConcertViewModel.class
)
public final class ConcertViewModel_HiltModules {
  private ConcertViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConcertViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value is unused; the entry's class key is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract on purpose: Dagger satisfies this map entry with the existing ConcertViewModel
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConcertViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConcertViewModel vm);
  }
}

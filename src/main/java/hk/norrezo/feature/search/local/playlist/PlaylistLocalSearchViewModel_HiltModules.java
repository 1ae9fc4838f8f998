/*
 * Registers PlaylistLocalSearchViewModel with Hilt through two modules sharing one class key.
 * BindsModule adds the instance to the ViewModel map in ViewModelComponent. KeyModule adds the
 * class to the key set in ActivityRetainedComponent. Removing either module leaves the two entries
 * out of step.
 */
package hk.norrezo.feature.search.local.playlist;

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
    topLevelClass = PlaylistLocalSearchViewModel.class
)
public final class PlaylistLocalSearchViewModel_HiltModules {
  /**
   * Private so the outer holder class is never instantiated.
   */
  private PlaylistLocalSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaylistLocalSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistLocalSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the map key matters, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaylistLocalSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }
}

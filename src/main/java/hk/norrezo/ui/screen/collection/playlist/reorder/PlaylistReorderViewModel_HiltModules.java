/*
 * Registers PlaylistReorderViewModel with Hilt's view model lookup through two Dagger modules
 * inside a holder that cannot be instantiated. BindsModule is installed in the view model
 * component and puts the view model into a ViewModel map keyed by its class. KeyModule is
 * installed in the activity-retained component and adds the same class key, with the value true,
 * to the key-set map.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder;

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
    topLevelClass = PlaylistReorderViewModel.class
)
public final class PlaylistReorderViewModel_HiltModules {
  private PlaylistReorderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaylistReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistReorderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker, and the key-set map only needs the key to be present.
      return true;
    }
  }
}

/*
 * Registers PlaylistViewModel with Hilt's ViewModel lookup. BindsModule, installed in the
 * ViewModelComponent, puts the instance into the ViewModel map under a lazy class key. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the key set with the
 * value true. Both entries use the same class key, so the key set and the map stay in step.
 */
package hk.norrezo.ui.screen.collection.playlist.main;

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
    topLevelClass = PlaylistViewModel.class
)
public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistViewModel playlistViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the constant true serves as a marker.
      return true;
    }
  }
}

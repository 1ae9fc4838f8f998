/*
 * Makes PlaylistViewModel findable by Hilt's view model factory through two map contributions
 * under one class key. KeyModule adds the key to the activity-retained key set. BindsModule, in
 * the view model component, maps the same key to the view model itself. Lookup needs both entries
 * with a matching key.
 */
package hk.norrezo.feature.collection.playlist.main;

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

/**
 * A generated module to help {@link androidx.lifecycle.viewmodel.hilt.HiltViewModelFactory}
 * inject {@link androidx.lifecycle.ViewModel}s.
 */
@OriginatingElement(
    topLevelClass = PlaylistViewModel.class
)
public final class PlaylistViewModel_HiltModules {
  /**
   * Only a container for the nested modules, never instantiated.
   */
  private PlaylistViewModel_HiltModules() {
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
      // Always true; presence of the class key is what matters.
      return true;
    }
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
    public abstract ViewModel binds(PlaylistViewModel vm);
  }
}

/*
 * Registers UserPlaylistViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class. BindsModule is installed in ViewModelComponent and puts the view model into the
 * HiltViewModelMap of ViewModel bindings. KeyModule is installed in ActivityRetainedComponent and
 * adds a true entry under the same key to the key set. Both use one LazyClassKey, so the two
 * entries refer to the same view model.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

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
    topLevelClass = UserPlaylistViewModel.class
)
public final class UserPlaylistViewModel_HiltModules {
  /**
   * The outer class only groups the modules and cannot be instantiated from outside.
   */
  private UserPlaylistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserPlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the set matters; the Boolean carries no further data.
      return true;
    }
  }
}

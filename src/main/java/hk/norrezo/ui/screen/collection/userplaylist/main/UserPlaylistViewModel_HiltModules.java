/*
 * Registers UserPlaylistViewModel with Hilt's view-model lookup through two modules that use the
 * same lazy class key. BindsModule, in ViewModelComponent, adds the instance to the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds the class to the HiltViewModelMap key set. The two
 * keys have to name the same class for the entries to match.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main;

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
    topLevelClass = UserPlaylistViewModel.class
)
public final class UserPlaylistViewModel_HiltModules {
  private UserPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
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

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers UserPlaylistEditViewModel for Hilt's view model lookup with two map contributions
 * keyed by the same class. KeyModule, in the activity-retained component, puts the class into the
 * key set that marks it as injectable. BindsModule, in the view model component, maps that key to
 * the concrete instance typed as ViewModel.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list;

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
    topLevelClass = UserPlaylistEditViewModel.class
)
public final class UserPlaylistEditViewModel_HiltModules {
  private UserPlaylistEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key marks the view model; the value returned is always true.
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
    @LazyClassKey(UserPlaylistEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistEditViewModel vm);
  }
}

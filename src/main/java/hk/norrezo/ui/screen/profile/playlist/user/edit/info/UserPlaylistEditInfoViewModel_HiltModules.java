/*
 * Registers UserPlaylistEditInfoViewModel with Hilt's view model lookup through two map
 * contributions under the same class key. KeyModule is installed in the activity-retained
 * component and adds the class to the key set that marks it as injectable. BindsModule is
 * installed in the view model component and maps the same key to the concrete instance, typed as
 * ViewModel.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info;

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
    topLevelClass = UserPlaylistEditInfoViewModel.class
)
public final class UserPlaylistEditInfoViewModel_HiltModules {
  private UserPlaylistEditInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistEditInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what marks the view model; the returned value is always true.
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
    @LazyClassKey(UserPlaylistEditInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistEditInfoViewModel vm);
  }
}

/*
 * Registers UserPlaylistEditViewModel with Hilt's view-model lookup through two modules that use
 * the same lazy class key. BindsModule, installed in ViewModelComponent, puts the instance into
 * the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * HiltViewModelMap key set. Both keys have to name the same class for the two entries to match.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list;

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
      return true;
    }
  }
}

/*
 * Registers UserPlaylistReorderViewModel with Hilt's view model map in two parts that must agree
 * on the class key. KeyModule, installed in the activity-retained component, adds the class to the
 * key set so Hilt knows this view model exists. BindsModule, installed in the view model
 * component, binds the concrete instance into the map under that same key.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder;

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
        topLevelClass = UserPlaylistReorderViewModel.class
)
public final class UserPlaylistReorderViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private UserPlaylistReorderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(UserPlaylistReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistReorderViewModel vm);
  }
}

/*
 * Registers PlaylistViewModel with Hilt's view model support in two parts. KeyModule, in the
 * activity-retained component, adds the class to the set of Hilt view model keys. BindsModule, in
 * the view model component, maps that same class key to the instance typed as ViewModel.
 */
package hk.norrezo.feature.profile.library.playlist;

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
    topLevelClass = PlaylistViewModel.class
)
public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no meaning beyond the entry's presence; the class key alone marks
     * PlaylistViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaylistViewModel.class)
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
    @LazyClassKey(PlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistViewModel vm);
  }
}

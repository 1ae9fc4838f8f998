/*
 * Registers PlaylistMoreViewModel with Hilt through two nested modules that share one
 * LazyClassKey. KeyModule, in the activity-retained component, adds the class to the key set of
 * Hilt view models. BindsModule, in the view-model component, maps the same key to the injected
 * instance typed as ViewModel.
 */
package hk.norrezo.feature.profile.library.playlist.more;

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
    topLevelClass = PlaylistMoreViewModel.class
)
public final class PlaylistMoreViewModel_HiltModules {
  private PlaylistMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no information; the class key's presence in the map is what
      // marks the view model.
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
    @LazyClassKey(PlaylistMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistMoreViewModel vm);
  }
}

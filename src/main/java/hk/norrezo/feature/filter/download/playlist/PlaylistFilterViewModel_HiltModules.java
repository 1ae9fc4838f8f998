/*
 * Registers PlaylistFilterViewModel with Hilt's view-model maps through two nested Dagger modules
 * keyed by the same lazy class key. KeyModule, installed in the activity-retained component, adds
 * the class to the key set. BindsModule, installed in the view-model component, binds the concrete
 * view model as a ViewModel in the map that Hilt draws instances from.
 */
package hk.norrezo.feature.filter.download.playlist;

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
    topLevelClass = PlaylistFilterViewModel.class
)
public final class PlaylistFilterViewModel_HiltModules {
  private PlaylistFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      
      // The boolean only marks presence in the key set; the class key carries the meaning.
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
    @LazyClassKey(PlaylistFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistFilterViewModel vm);
  }
}

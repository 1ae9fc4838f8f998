/*
 * Registers PlaylistLocalSearchViewModel with Hilt's view model lookup through two Dagger modules
 * that share one class key. BindsModule, in the view model component, exposes the concrete view
 * model as a ViewModel map entry. KeyModule, in the activity-retained component, adds a true entry
 * to the key set that marks which classes are Hilt view models.
 */
package hk.norrezo.ui.screen.search.local.playlist;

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
    topLevelClass = PlaylistLocalSearchViewModel.class
)
public final class PlaylistLocalSearchViewModel_HiltModules {
  /**
   * Private because the class only groups the nested modules.
   */
  private PlaylistLocalSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaylistLocalSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistLocalSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistLocalSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

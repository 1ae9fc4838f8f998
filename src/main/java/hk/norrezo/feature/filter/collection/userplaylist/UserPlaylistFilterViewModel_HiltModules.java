/*
 * Connects UserPlaylistFilterViewModel to Hilt's view-model lookup through two modules.
 * BindsModule, in the ViewModelComponent, enters the view model into a map keyed by its class so
 * it is available as a ViewModel. KeyModule, in the ActivityRetainedComponent, adds the identical
 * class key with the value true to a key set.
 */
package hk.norrezo.feature.filter.collection.userplaylist;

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
    topLevelClass = UserPlaylistFilterViewModel.class
)
public final class UserPlaylistFilterViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, so the class exists only as a container for
   * the two modules.
   */
  private UserPlaylistFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserPlaylistFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers the playlist view model with Hilt. BindsModule, in the view-model component, binds the
 * injected instance into the view-model map keyed by its class. KeyModule, in the
 * activity-retained component, adds that class key to the key set that tells Hilt's view-model
 * factory to build this class from that map.
 */
package hk.norrezo.feature.collection.userplaylist.main;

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
    topLevelClass = UserPlaylistViewModel.class
)
public final class UserPlaylistViewModel_HiltModules {
  private UserPlaylistViewModel_HiltModules() {
  }

  @Module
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

  @Module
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

/*
 * Makes CollectionPlaylistMoreViewModel known to Hilt through two map entries that share a lazy
 * class key. BindsModule, in ViewModelComponent, binds the view model as a ViewModel under that
 * key. KeyModule, in the activity-retained component, adds the key to the HiltViewModelMap key
 * set.
 */
package hk.norrezo.feature.collection.playlist.more;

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
    topLevelClass = CollectionPlaylistMoreViewModel.class
)
public final class CollectionPlaylistMoreViewModel_HiltModules {
  private CollectionPlaylistMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionPlaylistMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionPlaylistMoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionPlaylistMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a constant marker: being in the key set is what counts, not the value.
      return true;
    }
  }
}

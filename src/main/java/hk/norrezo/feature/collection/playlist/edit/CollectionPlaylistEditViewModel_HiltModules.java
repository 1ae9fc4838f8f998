/*
 * Registers CollectionPlaylistEditViewModel with Hilt in two parts. BindsModule puts the view
 * model into the ViewModel map of the view-model component under its full class name. KeyModule
 * adds that same name to a string set in the activity-retained component. Hilt's view-model
 * factory checks this set before serving a class from the map, so the two strings must stay
 * identical.
 */
package hk.norrezo.feature.collection.playlist.edit;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CollectionPlaylistEditViewModel.class
)
public final class CollectionPlaylistEditViewModel_HiltModules {
  private CollectionPlaylistEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Never instantiated; binds is abstract and only declares the binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.playlist.edit.CollectionPlaylistEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionPlaylistEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "hk.norrezo.feature.collection.playlist.edit.CollectionPlaylistEditViewModel";
    }
  }
}

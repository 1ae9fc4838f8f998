/*
 * Registers CollectionAlbumViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set in the activity-retained
 * component. BindsModule maps the same name to the view model inside the view-model component.
 * Lookup pairs the two by that string.
 */
package hk.norrezo.feature.collection.album.main;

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
    topLevelClass = CollectionAlbumViewModel.class
)
public final class CollectionAlbumViewModel_HiltModules {
  private CollectionAlbumViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on BindsModule.binds and to the real class name. If
      // it drifts, the key set and the map no longer agree.
      return "hk.norrezo.feature.collection.album.main.CollectionAlbumViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("hk.norrezo.feature.collection.album.main.CollectionAlbumViewModel")
    public abstract ViewModel binds(CollectionAlbumViewModel vm);
  }
}

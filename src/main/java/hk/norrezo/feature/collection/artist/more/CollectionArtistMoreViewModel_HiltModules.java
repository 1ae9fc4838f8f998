/*
 * Registers CollectionArtistMoreViewModel with Hilt's view model lookup using one string key in
 * two places. KeyModule adds the class name to a key set in the activity-retained component.
 * BindsModule maps the same name to the view model in the view model component. Both strings must
 * change together if the class is renamed or moved.
 */
package hk.norrezo.feature.collection.artist.more;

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
    topLevelClass = CollectionArtistMoreViewModel.class
)
public final class CollectionArtistMoreViewModel_HiltModules {
  /**
   * Private so the outer class cannot be instantiated; it only holds the nested modules.
   */
  private CollectionArtistMoreViewModel_HiltModules() {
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
      // Must match the @StringKey in BindsModule exactly so that this key set entry resolves to
      // its map entry.
      return "hk.norrezo.feature.collection.artist.more.CollectionArtistMoreViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.artist.more.CollectionArtistMoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionArtistMoreViewModel vm);
  }
}

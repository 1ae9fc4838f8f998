/*
 * Registers CollectionArtistViewModel with Hilt's view model lookup in two halves that share one
 * string key. KeyModule adds the fully qualified class name to a key set in the activity-retained
 * component. BindsModule puts the view model into a ViewModel map under that same name in the view
 * model component. Renaming or moving the class means updating both strings together.
 */
package hk.norrezo.feature.collection.artist.main;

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
    topLevelClass = CollectionArtistViewModel.class
)
public final class CollectionArtistViewModel_HiltModules {
  /**
   * Private so the outer class cannot be instantiated; it only groups the two modules.
   */
  private CollectionArtistViewModel_HiltModules() {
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
      // Kept identical to the @StringKey in BindsModule so that this key set entry finds its map
      // entry.
      return "hk.norrezo.feature.collection.artist.main.CollectionArtistViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.artist.main.CollectionArtistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionArtistViewModel vm);
  }
}

/*
 * Registers CollectionArtistEditViewModel for Hilt's view-model lookup. KeyModule adds the class
 * name to a string key set in the activity-retained component. BindsModule places the view model
 * into a string-keyed map in the view-model component, under the same name.
 */
package hk.norrezo.feature.collection.artist.edit;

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
    topLevelClass = CollectionArtistEditViewModel.class
)
public final class CollectionArtistEditViewModel_HiltModules {
  private CollectionArtistEditViewModel_HiltModules() {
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
      // Must match the StringKey on binds exactly. A mismatch leaves the key set and the map out
      // of step.
      return "hk.norrezo.feature.collection.artist.edit.CollectionArtistEditViewModel";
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
    @StringKey("hk.norrezo.feature.collection.artist.edit.CollectionArtistEditViewModel")
    public abstract ViewModel binds(CollectionArtistEditViewModel vm);
  }
}

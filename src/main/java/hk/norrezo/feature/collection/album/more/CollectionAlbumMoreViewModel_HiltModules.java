/*
 * Makes CollectionAlbumMoreViewModel discoverable to Hilt. Two Dagger modules are tied together by
 * one string: the class's fully qualified name. KeyModule contributes that name to the key set
 * kept in the activity-retained component. BindsModule contributes a map entry under the same name
 * that resolves to the view model in the view-model component.
 */
package hk.norrezo.feature.collection.album.more;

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
    topLevelClass = CollectionAlbumMoreViewModel.class
)
public final class CollectionAlbumMoreViewModel_HiltModules {
  private CollectionAlbumMoreViewModel_HiltModules() {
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
      // Has to match the StringKey below character for character, or Hilt cannot pair the key with
      // its binding.
      return "hk.norrezo.feature.collection.album.more.CollectionAlbumMoreViewModel";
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
    @StringKey("hk.norrezo.feature.collection.album.more.CollectionAlbumMoreViewModel")
    public abstract ViewModel binds(CollectionAlbumMoreViewModel vm);
  }
}

/*
 * Registers CollectionAlbumEditViewModel with Hilt's view model support in two steps. KeyModule
 * adds the class name to the key set in the activity-retained component, and BindsModule maps that
 * same name to the view model in the view model component. Both strings must equal the class's
 * fully qualified name for the lookup to succeed.
 */
package hk.norrezo.feature.collection.album.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = CollectionAlbumEditViewModel.class
)
public final class CollectionAlbumEditViewModel_HiltModules {
  /**
   * Private constructors keep these holder classes from being instantiated; only their static or
   * abstract members are used.
   */
  private CollectionAlbumEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "hk.norrezo.feature.collection.album.edit.CollectionAlbumEditViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.album.edit.CollectionAlbumEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionAlbumEditViewModel viewModel);
  }
}

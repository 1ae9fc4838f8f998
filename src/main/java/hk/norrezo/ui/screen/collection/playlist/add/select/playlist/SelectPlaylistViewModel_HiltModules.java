/*
 * Registers SelectPlaylistViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in the view-model component, adds the view model to the map of ViewModel
 * instances under its class key. KeyModule, installed in the activity-retained component, adds the
 * same class key to the key set that marks the class as a Hilt view model.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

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
    topLevelClass = SelectPlaylistViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPlaylistViewModel_HiltModules {
  // The outer class only groups the two modules, and its private constructor stops it from being
  // created.
  private SelectPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectPlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPlaylistViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the key set entry under this class key is what registers the
      // view model.
      return true;
    }
  }
}

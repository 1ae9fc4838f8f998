/*
 * Registers PlaylistEditViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in the view-model component, adds the view model to the ViewModel map
 * under its class key. KeyModule, installed in the activity-retained component, adds that class
 * key to the key set that marks Hilt view models.
 */
package hk.norrezo.ui.screen.collection.playlist.edit;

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
    topLevelClass = PlaylistEditViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaylistEditViewModel_HiltModules {
  // The outer class only groups the modules, and its private constructor stops it from being
  // created.
  private PlaylistEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaylistEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the key set entry under this class key does the
      // registering.
      return true;
    }
  }
}

/*
 * Registers CreatePlaylistViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in the ViewModelComponent, adds the instance to a map keyed lazily by the
 * view model class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key
 * to the key set with a marker value. The two entries line up by sharing that class key.
 */
package hk.norrezo.feature.collection.playlist.add.create;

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
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that bind the @HiltViewModel annotated
 * {@link CreatePlaylistViewModel}.
 */
@OriginatingElement(
    topLevelClass = CreatePlaylistViewModel.class
)
public final class CreatePlaylistViewModel_HiltModules {
  /**
   * Private so the class only serves as a holder for the two nested modules.
   */
  private CreatePlaylistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a plain ViewModel map entry, with no method body
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreatePlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePlaylistViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value is a marker.
      return true;
    }
  }
}

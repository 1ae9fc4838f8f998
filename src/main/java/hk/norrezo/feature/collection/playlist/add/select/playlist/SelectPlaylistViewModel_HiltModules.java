/*
 * Registers SelectPlaylistViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in the ViewModelComponent, puts the instance into a map keyed lazily by
 * its class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the
 * key set with a marker value. The entries match because both use that key.
 */
package hk.norrezo.feature.collection.playlist.add.select.playlist;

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
 * {@link SelectPlaylistViewModel}.
 */
@OriginatingElement(
    topLevelClass = SelectPlaylistViewModel.class
)
public final class SelectPlaylistViewModel_HiltModules {
  /**
   * Private; the class only groups the two modules.
   */
  private SelectPlaylistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a ViewModel map entry, with no method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectPlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPlaylistViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker; only the key's presence in the set is used.
      return true;
    }
  }
}

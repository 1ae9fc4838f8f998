/*
 * Registers PlaylistEditViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. KeyModule, installed in the activity-retained component, puts the class into the
 * key set. BindsModule, installed in the view model component, maps that key to the injectable
 * view model. Both keys must name the same class, or the lookup finds the key without an instance.
 */
package hk.norrezo.feature.collection.playlist.edit;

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
 * A generated module to help {@link androidx.lifecycle.viewmodel.hilt.HiltViewModelFactory}
 * inject {@link androidx.lifecycle.ViewModel}s.
 */
@OriginatingElement(
    topLevelClass = PlaylistEditViewModel.class
)
public final class PlaylistEditViewModel_HiltModules {
  /**
   * The outer class only holds the two nested modules, so its constructor is private.
   */
  private PlaylistEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaylistEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the meaning.
      return true;
    }
  }

  @Module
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
}

/*
 * Registers AlbumEditViewModel with Hilt's view model lookup through two map contributions keyed
 * lazily by the class. BindsModule is installed in ViewModelComponent and maps that key to the
 * injected instance as a plain ViewModel. KeyModule is installed in ActivityRetainedComponent and
 * only records that the key exists.
 */
package hk.norrezo.feature.collection.album.edit;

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

@OriginatingElement(
    topLevelClass = AlbumEditViewModel.class
)
public final class AlbumEditViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only holds the two nested
   * modules.
   */
  private AlbumEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The boolean carries no information. What marks AlbumEditViewModel as injectable is the
      // key's presence in the key set.
      return true;
    }
  }
}

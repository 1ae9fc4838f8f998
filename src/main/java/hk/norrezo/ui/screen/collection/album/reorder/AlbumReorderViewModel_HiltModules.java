/*
 * Registers AlbumReorderViewModel with Hilt's view-model lookup through two modules that use the
 * same class key. BindsModule puts the view model into the view-model map inside
 * ViewModelComponent. KeyModule marks the class as present in the key set held by
 * ActivityRetainedComponent.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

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
    topLevelClass = AlbumReorderViewModel.class
)
public final class AlbumReorderViewModel_HiltModules {
  private AlbumReorderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumReorderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only signals that the class is in the key set; the map key, not the boolean,
     * identifies the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlbumReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

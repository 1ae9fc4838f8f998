/*
 * Registers AlbumEditViewModel with Hilt's view model lookup through two Dagger modules that use
 * the same lazy class key. One binds the view model into a map of ViewModel instances, and the
 * other adds that key to a key set.
 */
package hk.norrezo.ui.screen.collection.album.edit;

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

/**
 * Hilt modules that register {@link AlbumEditViewModel} in the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = AlbumEditViewModel.class
)
public final class AlbumEditViewModel_HiltModules {
  private AlbumEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected AlbumEditViewModel, exposed as ViewModel, inside
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlbumEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumEditViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; the entry's key is what records the registration in
     * ActivityRetainedComponent.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlbumEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

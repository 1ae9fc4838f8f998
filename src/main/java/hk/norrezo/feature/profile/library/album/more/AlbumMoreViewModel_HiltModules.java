/*
 * Registers AlbumMoreViewModel with Hilt through two nested modules. KeyModule, installed in the
 * activity-retained component, puts the class into the key set that marks it as an injectable
 * ViewModel. BindsModule, installed in the ViewModel component, maps the same class key to the
 * AlbumMoreViewModel binding, typed as ViewModel. Both LazyClassKey values must name the same
 * class for the key and the binding to match.
 */
package hk.norrezo.feature.profile.library.album.more;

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
    topLevelClass = AlbumMoreViewModel.class
)
public final class AlbumMoreViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so its private constructor keeps it from being
   * instantiated.
   */
  private AlbumMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no meaning of its own; the map key is what records that this
     * ViewModel exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlbumMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(AlbumMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumMoreViewModel vm);
  }
}

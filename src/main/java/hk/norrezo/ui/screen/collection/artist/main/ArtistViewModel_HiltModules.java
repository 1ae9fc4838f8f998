/*
 * Registers ArtistViewModel with Hilt's ViewModel lookup. BindsModule, in the ViewModel component,
 * maps the class key to the view model. KeyModule, in the activity-retained component, adds the
 * same class key to the HiltViewModelMap key set. Both use ArtistViewModel in @LazyClassKey, so
 * their entries refer to the same class.
 */
package hk.norrezo.ui.screen.collection.artist.main;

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
    topLevelClass = ArtistViewModel.class
)
public final class ArtistViewModel_HiltModules {
  /**
   * Never instantiated; only its nested modules are used.
   */
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: the binding exposes the injected ArtistViewModel under the ViewModel type
     * in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant for every call; the class key is what the key set records.
      return true;
    }
  }
}

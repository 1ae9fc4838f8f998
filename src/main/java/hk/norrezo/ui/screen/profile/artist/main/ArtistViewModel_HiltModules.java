/*
 * Registers ArtistViewModel in Hilt's view model map through two nested modules that use the same
 * lazy class key. BindsModule is installed in the view model component and exposes the injected
 * ArtistViewModel as a ViewModel map entry. KeyModule is installed in the activity-retained
 * component and contributes true under that key, so the key set can list ArtistViewModel as
 * injectable before any instance exists.
 */
package hk.norrezo.ui.screen.profile.artist.main;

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
   * Private, because the outer class only groups the two modules and is never instantiated.
   */
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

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

    /**
     * Returns the key to use in the multibinding map for {@code ArtistViewModel}.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

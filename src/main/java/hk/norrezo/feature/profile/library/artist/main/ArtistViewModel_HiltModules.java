/*
 * Registers ArtistViewModel with Hilt's view-model lookup through two maps, both keyed lazily by
 * the ArtistViewModel class. BindsModule is installed in the view-model component and maps that
 * key to the injected instance. KeyModule is installed in the activity-retained component and adds
 * the same key to the key set that marks the class as injectable.
 */
package hk.norrezo.feature.profile.library.artist.main;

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
   * The constructor is private, so this holder class is never instantiated; it only groups the two
   * modules.
   */
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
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

    @Provides
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ArtistViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. KeyModule is installed in the activity-retained component and adds a true entry to the
 * key set that marks the class as injectable. BindsModule is installed in the view model component
 * and maps that class key to the ArtistViewModel instance, typed as a plain ViewModel.
 */
package hk.norrezo.feature.collection.artist.main;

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
    topLevelClass = ArtistViewModel.class
)
public final class ArtistViewModel_HiltModules {
  private ArtistViewModel_HiltModules() {
  }

  @Module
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

  @Module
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
}

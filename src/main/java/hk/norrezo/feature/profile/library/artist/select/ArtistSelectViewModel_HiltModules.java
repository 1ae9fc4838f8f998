/*
 * Registers ArtistSelectViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same class. BindsModule lives in the view model component and puts the instance into the
 * map of ViewModel bindings. KeyModule lives in the activity-retained component and adds an entry
 * to the key set, so the class is known as injectable before any instance exists.
 */
package hk.norrezo.feature.profile.library.artist.select;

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
    topLevelClass = ArtistSelectViewModel.class
)
public final class ArtistSelectViewModel_HiltModules {
  private ArtistSelectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistSelectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key is what records membership.
      return true;
    }
  }
}

/*
 * Registers ArtistReorderViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the constructed instance into a map keyed by the
 * class as a plain ViewModel. KeyModule, installed in the activity-retained component, adds the
 * same class key to Hilt's key set with the value true.
 */
package hk.norrezo.ui.screen.collection.artist.reorder;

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
    topLevelClass = ArtistReorderViewModel.class
)
public final class ArtistReorderViewModel_HiltModules {
  private ArtistReorderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistReorderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what Hilt checks.
      return true;
    }
  }
}

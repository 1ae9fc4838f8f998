/*
 * Registers ArtistCategoryViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the class-keyed view model map of ViewModelComponent, and KeyModule puts the same key into
 * the key set of ActivityRetainedComponent.
 */
package hk.norrezo.feature.search.global.artist.main;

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
    topLevelClass = ArtistCategoryViewModel.class
)
public final class ArtistCategoryViewModel_HiltModules {
  private ArtistCategoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistCategoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

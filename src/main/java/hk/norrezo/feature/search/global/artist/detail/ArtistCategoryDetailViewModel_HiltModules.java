/*
 * Registers ArtistCategoryDetailViewModel with Hilt's view model lookup. BindsModule maps its
 * class key to the view model inside ViewModelComponent, and KeyModule adds the same key, with the
 * value true, to the key set in ActivityRetainedComponent.
 */
package hk.norrezo.feature.search.global.artist.detail;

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
    topLevelClass = ArtistCategoryDetailViewModel.class
)
public final class ArtistCategoryDetailViewModel_HiltModules {
  private ArtistCategoryDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistCategoryDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistCategoryDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistCategoryDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers InstagramShareViewModel with Hilt's view model lookup through two nested modules that
 * cannot be instantiated. BindsModule, in ViewModelComponent, maps the class key to the view model
 * typed as ViewModel. KeyModule, in ActivityRetainedComponent, adds the same class key to the key
 * set.
 */
package hk.norrezo.feature.share.instagram.share;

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
    topLevelClass = InstagramShareViewModel.class
)
public final class InstagramShareViewModel_HiltModules {
  private InstagramShareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstagramShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstagramShareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstagramShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters, so the value is a constant marker.
      return true;
    }
  }
}

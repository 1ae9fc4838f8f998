/*
 * Registers VideoMoreViewModel with Hilt's view model lookup through two nested Dagger modules,
 * held in a class that cannot be instantiated. BindsModule adds the view model to a map of
 * ViewModel bindings keyed lazily by its class. KeyModule adds the same class key, with a Boolean
 * marker, to a separate key-set map in the activity-retained component.
 */
package hk.norrezo.feature.profile.library.product.video;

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
    topLevelClass = VideoMoreViewModel.class
)
public final class VideoMoreViewModel_HiltModules {
  private VideoMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so the map's value type stays the
     * base class while the key identifies the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoMoreViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks presence; lookups rely on the class key, not this value.
      return true;
    }
  }
}

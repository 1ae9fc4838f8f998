/*
 * Registers LyricSnapMoreViewModel with Hilt's view model lookup using two Dagger modules inside a
 * holder class that cannot be instantiated. BindsModule, installed in the ViewModelComponent, maps
 * the lazy class key to the view model as a ViewModel. KeyModule, installed in the
 * ActivityRetainedComponent, maps the same key to true in a separate key-set map.
 */
package hk.norrezo.feature.profile.lyricsnap.my.more;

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
    topLevelClass = LyricSnapMoreViewModel.class
)
public final class LyricSnapMoreViewModel_HiltModules {
  private LyricSnapMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger maps the lazy class key to the view model instance as its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LyricSnapMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LyricSnapMoreViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LyricSnapMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; only the key it is stored under matters.
      return true;
    }
  }
}

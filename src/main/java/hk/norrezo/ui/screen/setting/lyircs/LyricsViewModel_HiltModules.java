/*
 * Registers LyricsViewModel with Hilt through two modules held in a class that cannot be
 * instantiated. BindsModule, in the ViewModelComponent, adds the view model to the
 * HiltViewModelMap under a lazy class key. KeyModule, in the ActivityRetainedComponent, adds the
 * same class key to the key set, so both modules must use the same class.
 */
package hk.norrezo.ui.screen.setting.lyircs;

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
    topLevelClass = LyricsViewModel.class
)
public final class LyricsViewModel_HiltModules {
  private LyricsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LyricsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LyricsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LyricsViewModel.class)
    public static boolean provide() {
      // The value is always true; the class key carries the registration.
      return true;
    }
  }
}

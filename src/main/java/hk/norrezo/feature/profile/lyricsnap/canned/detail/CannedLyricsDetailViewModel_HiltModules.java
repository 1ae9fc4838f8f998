/*
 * Registers CannedLyricsDetailViewModel for view model lookup in two parts. BindsModule puts the
 * view model into the ViewModelComponent map of ViewModel keyed by its class, and KeyModule adds a
 * true entry under the same class key to the key set in ActivityRetainedComponent, which marks the
 * class as one the lookup can supply.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail;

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
    topLevelClass = CannedLyricsDetailViewModel.class
)
public final class CannedLyricsDetailViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two modules.
   */
  private CannedLyricsDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CannedLyricsDetailViewModel.class)
    public abstract ViewModel binds(CannedLyricsDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CannedLyricsDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

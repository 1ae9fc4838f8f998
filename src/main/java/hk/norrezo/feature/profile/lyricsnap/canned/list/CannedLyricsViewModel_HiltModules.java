/*
 * Registers CannedLyricsViewModel for view model lookup. BindsModule places the view model into
 * the ViewModelComponent map of ViewModel under its class key, and KeyModule contributes true
 * under the same key to the ActivityRetainedComponent key set, which marks the class as available.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list;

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
    topLevelClass = CannedLyricsViewModel.class
)
public final class CannedLyricsViewModel_HiltModules {
  private CannedLyricsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body. It only declares that a CannedLyricsViewModel is returned as a
     * ViewModel when the map is asked for this class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CannedLyricsViewModel.class)
    public abstract ViewModel binds(CannedLyricsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CannedLyricsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

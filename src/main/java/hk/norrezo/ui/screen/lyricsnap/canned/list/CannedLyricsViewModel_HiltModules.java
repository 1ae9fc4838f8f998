/*
 * Registers CannedLyricsViewModel with Hilt's view-model lookup in two parts. A key module adds
 * the class to the key set, and a binds module maps the same class key to the ViewModel. Both use
 * a lazy class key, so the class is named by string rather than loaded when the map is built.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list;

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
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is ignored; Hilt only checks whether the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        CannedLyricsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model's injectable constructor supplies the instance, so no provider body is
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        CannedLyricsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(CannedLyricsViewModel vm);
  }
}

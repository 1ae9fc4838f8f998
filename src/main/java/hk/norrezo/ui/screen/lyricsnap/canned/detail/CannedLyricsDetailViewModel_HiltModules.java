/*
 * Registers CannedLyricsDetailViewModel with Hilt's view-model lookup in two parts. One module
 * adds the class to a key set, and another maps the same class key to the ViewModel instance. Both
 * use a lazy class key, so the map names the class by string rather than by a loaded Class object.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail;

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
  private CannedLyricsDetailViewModel_HiltModules() {
  }

  /**
   * Lives in the activity-retained component, so the key set outlives single view models.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CannedLyricsDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; only the key's presence in the map counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of provides: the view model's own injectable constructor supplies the
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        CannedLyricsDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(CannedLyricsDetailViewModel vm);
  }
}

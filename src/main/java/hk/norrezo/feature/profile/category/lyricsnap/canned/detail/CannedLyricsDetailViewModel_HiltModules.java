/*
 * Makes CannedLyricsDetailViewModel reachable through Hilt's keyed view model lookup. BindsModule
 * maps the view model's fully qualified class name to its ViewModel binding inside the view model
 * component. KeyModule adds that same name to the key set in the activity-retained component. If
 * the two strings ever differ, the key set and the map fall out of step.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CannedLyricsDetailViewModel.class
)
public final class CannedLyricsDetailViewModel_HiltModules {
  /**
   * Private, since the outer class only holds the two nested modules.
   */
  private CannedLyricsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.profile.category.lyricsnap.canned.detail.CannedLyricsDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CannedLyricsDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey used by BindsModule.
      return "hk.norrezo.feature.profile.category.lyricsnap.canned.detail.CannedLyricsDetailViewModel";
    }
  }
}

/*
 * Links CannedLyricsViewModel into Hilt's keyed view model lookup. BindsModule maps the view
 * model's fully qualified class name to its ViewModel binding in the view model component.
 * KeyModule adds the same name to the key set in the activity-retained component. The two strings
 * must stay identical for the lookup to succeed.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list;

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
    topLevelClass = CannedLyricsViewModel.class
)
public final class CannedLyricsViewModel_HiltModules {
  /**
   * Private, because only the nested modules are used.
   */
  private CannedLyricsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.profile.category.lyricsnap.canned.list.CannedLyricsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CannedLyricsViewModel vm);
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
      // Same text as BindsModule's StringKey.
      return "hk.norrezo.feature.profile.category.lyricsnap.canned.list.CannedLyricsViewModel";
    }
  }
}

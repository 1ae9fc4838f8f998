/*
 * Registers LyricSnapListViewModel with Hilt in two halves that must agree. BindsModule places the
 * view model in the view-model component's ViewModel map keyed by its fully qualified class name.
 * KeyModule contributes that same name to the key set in the activity-retained component. Hilt
 * consults the key set before building from the map.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.list;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LyricSnapListViewModel.class
)
public final class LyricSnapListViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated; only the nested modules are used.
   */
  private LyricSnapListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string must both equal the class name exactly, or the view model
     * cannot be resolved.
     */
    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.profile.category.lyricsnap.my.list.LyricSnapListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LyricSnapListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "hk.norrezo.feature.profile.category.lyricsnap.my.list.LyricSnapListViewModel";
    }
  }
}

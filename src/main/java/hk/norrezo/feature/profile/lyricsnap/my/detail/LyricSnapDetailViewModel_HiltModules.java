/*
 * Registers LyricSnapDetailViewModel for view model lookup. BindsModule puts the view model into
 * the ViewModelComponent map of ViewModel keyed by its class, and KeyModule adds true under the
 * same class key to the key set in ActivityRetainedComponent, which marks the class as one the
 * lookup can supply.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail;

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
    topLevelClass = LyricSnapDetailViewModel.class
)
public final class LyricSnapDetailViewModel_HiltModules {
  private LyricSnapDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LyricSnapDetailViewModel.class)
    public abstract ViewModel binds(LyricSnapDetailViewModel vm);
  }

  /**
   * Only presence matters here; the entry's value is the constant true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LyricSnapDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

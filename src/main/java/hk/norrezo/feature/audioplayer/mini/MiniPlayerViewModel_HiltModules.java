/*
 * Registers MiniPlayerViewModel with Hilt's view-model lookup. BindsModule, installed in the
 * view-model component, places the instance into a map keyed by its class. KeyModule, installed in
 * the activity-retained component, places the same class key into the key set. The two entries
 * share one class key.
 */
package hk.norrezo.feature.audioplayer.mini;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MiniPlayerViewModel.class
)
public final class MiniPlayerViewModel_HiltModules {
  private MiniPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MiniPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MiniPlayerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MiniPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry marks membership; the constant value carries no other choice.
      return true;
    }
  }
}

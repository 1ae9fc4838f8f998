/*
 * Registers VotingViewModel with Hilt's view model lookup. KeyModule, at activity-retained level,
 * puts the class key into the key set so that Hilt knows it may create this view model.
 * BindsModule, installed per view model, maps the same key to the concrete instance, which is used
 * as the ViewModel when one is requested.
 */
package hk.norrezo.feature.voting;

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
    topLevelClass = VotingViewModel.class
)
public final class VotingViewModel_HiltModules {
  private VotingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VotingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value means nothing beyond its presence; only the class key it sits under is
      // read.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VotingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VotingViewModel vm);
  }
}

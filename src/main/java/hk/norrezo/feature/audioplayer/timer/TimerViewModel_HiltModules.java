/*
 * Registers TimerViewModel with Hilt under one class key, split across two modules. BindsModule
 * adds the injected instance to the ViewModel map of the ViewModel component. KeyModule adds the
 * same key to a set in the activity-retained component, which marks the class as injectable before
 * a ViewModel component exists.
 */
package hk.norrezo.feature.audioplayer.timer;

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
    topLevelClass = TimerViewModel.class
)
public final class TimerViewModel_HiltModules {
  private TimerViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TimerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TimerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
       // Only the key's presence counts here, so the boolean is a constant;
       // KeyModule_ProvideFactory hands back this same true.
       return true;
    }
  }
}

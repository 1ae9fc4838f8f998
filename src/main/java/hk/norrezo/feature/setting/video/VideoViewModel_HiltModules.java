/*
 * Registers VideoViewModel with Hilt. KeyModule adds the class to the activity-retained key set
 * that marks which view models Hilt can create. BindsModule binds the instance into the
 * view-model-component map, keyed by class, where Hilt's view model factory finds it.
 * @LazyClassKey keeps the keys as class names until a lookup resolves them.
 */
package hk.norrezo.feature.setting.video;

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
    topLevelClass = VideoViewModel.class
)
public final class VideoViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private VideoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel vm);
  }
}

/*
 * Registers VideoViewModel for Hilt's view model lookup. KeyModule adds its class to the key set
 * in the activity-retained component. BindsModule exposes the injected instance as a ViewModel
 * under the same lazy class key in the view model component.
 */
package hk.norrezo.feature.collection.video.main;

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
    topLevelClass = VideoViewModel.class
)
public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant carries no data; the entry's key is what records the class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel viewModel);
  }
}

/*
 * Registers VideoEditViewModel with Hilt's view model lookup through two modules. KeyModule marks
 * the class in the activity-retained component, and BindsModule maps the same class key to the
 * injected instance in the view model component. Both use the same LazyClassKey, so the key set
 * and the binding map line up.
 */
package hk.norrezo.feature.collection.video.edit;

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
    topLevelClass = VideoEditViewModel.class
)
public final class VideoEditViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated; it only groups the nested modules.
   */
  private VideoEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(VideoEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoEditViewModel viewModel);
  }
}

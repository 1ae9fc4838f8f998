/*
 * Registers PreviewViewModel for Hilt's view-model lookup using two modules that share the
 * PreviewViewModel class key. BindsModule puts the view model into the ViewModelComponent's map
 * under that key. KeyModule records the same key in the ActivityRetainedComponent's key set.
 */
package hk.norrezo.feature.download.restore.preview;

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
    topLevelClass = PreviewViewModel.class
)
public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Typing the bound value as ViewModel lets PreviewViewModel sit in the same map as other view
     * models, distinguished only by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a presence marker: the entry's class key is what identifies
     * PreviewViewModel in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

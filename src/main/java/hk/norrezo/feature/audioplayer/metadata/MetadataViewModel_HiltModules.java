/*
 * Registers MetadataViewModel with Hilt's view-model lookup in two parts. BindsModule, installed
 * in ViewModelComponent, binds the class as a ViewModel into a map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set that marks Hilt
 * view models. The outer class only holds these two modules.
 */
package hk.norrezo.feature.audioplayer.metadata;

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
    topLevelClass = MetadataViewModel.class
)
public final class MetadataViewModel_HiltModules {
  /**
   * The private constructors keep the holder class and its modules from being instantiated.
   */
  private MetadataViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MetadataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MetadataViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MetadataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean value is a marker.
      return true;
    }
  }
}

/*
 * Declares the two Hilt modules that register CollectionLocalSearchViewModel. KeyModule, in the
 * activity-retained component, puts a true entry under the class key into the KeySet map.
 * BindsModule, in the view-model component, binds the concrete class as a ViewModel in the
 * HiltViewModelMap under that same key. Both holders have private constructors.
 */
package hk.norrezo.ui.screen.search.local.collection;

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
    topLevelClass = CollectionLocalSearchViewModel.class
)
public final class CollectionLocalSearchViewModel_HiltModules {
  private CollectionLocalSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionLocalSearchViewModel.class)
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
    @LazyClassKey(CollectionLocalSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionLocalSearchViewModel vm);
  }
}

/*
 * Registers CollectionLocalSearchViewModel with Hilt through two modules. BindsModule puts the
 * instance into the ViewModel map of each ViewModelComponent. KeyModule adds the class to the key
 * set kept in ActivityRetainedComponent. Both entries use the same class key, so they must be kept
 * together.
 */
package hk.norrezo.feature.search.local.collection;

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
    topLevelClass = CollectionLocalSearchViewModel.class
)
public final class CollectionLocalSearchViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; only its nested modules are used.
   */
  private CollectionLocalSearchViewModel_HiltModules() {
  }

  @Module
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

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence, because the key set just records which classes have a
     * binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CollectionLocalSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }
}

/*
 * Registers SelectItemViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, in the ViewModelComponent, puts the instance into a map keyed lazily by the class.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set with a true
 * marker. Both use the same class key, which ties the two entries together.
 */
package hk.norrezo.feature.collection.playlist.add.select.item;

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

/**
 * Hilt modules that bind the @HiltViewModel annotated
 * {@link SelectItemViewModel}.
 */
@OriginatingElement(
    topLevelClass = SelectItemViewModel.class
)
public final class SelectItemViewModel_HiltModules {
  /**
   * Private; the outer class only groups the nested modules.
   */
  private SelectItemViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete type to ViewModel without writing a provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectItemViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; lookup relies on the key.
      return true;
    }
  }
}

/*
 * Registers ChartViewModel with Hilt's ViewModel lookup through two map entries keyed by the
 * ChartViewModel class. BindsModule, installed in the ViewModelComponent, maps that key to the
 * injected instance. KeyModule, installed in the ActivityRetainedComponent, adds the same key to
 * the set of known ViewModel classes.
 */
package hk.norrezo.ui.screen.profile.chart;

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
    topLevelClass = ChartViewModel.class
)
public final class ChartViewModel_HiltModules {
  /**
   * Private and empty, because the class only groups the two nested modules.
   */
  private ChartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Exposes the injected ChartViewModel as a plain ViewModel in the map. LazyClassKey keys the
    // entry by class name, matching the key used in KeyModule.
    @Binds
    @IntoMap
    @LazyClassKey(ChartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Only the key's presence in the KeySet map matters, so the value is always true.
    @Provides
    @IntoMap
    @LazyClassKey(ChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers InactiveViewModel with Hilt's view model lookup through two nested Dagger modules that
 * use the same class key. KeyModule, in the activity-retained component, lists the class among
 * injectable view models. BindsModule, in the view model component, maps that key to the injected
 * instance typed as ViewModel, so that lookup by class can build it.
 */
package hk.norrezo.feature.account.dialog.inactive;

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
    topLevelClass = InactiveViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InactiveViewModel_HiltModules {
  // The class only groups the two modules, so it is never instantiated.
  private InactiveViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InactiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters for the entry; the value is a fixed true.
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
    @LazyClassKey(InactiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InactiveViewModel vm);
  }
}

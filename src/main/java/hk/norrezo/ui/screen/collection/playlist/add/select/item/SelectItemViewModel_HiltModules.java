/*
 * Registers SelectItemViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, binds the view model into the view model map under its
 * lazy class key; KeyModule, in the activity-retained component, adds that same key to the key set
 * with the constant value true. The private constructors keep these classes from being
 * instantiated outside this class.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item;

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
    topLevelClass = SelectItemViewModel.class
)
public final class SelectItemViewModel_HiltModules {
  private SelectItemViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectItemViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

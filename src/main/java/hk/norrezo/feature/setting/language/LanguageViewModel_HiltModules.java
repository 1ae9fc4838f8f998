/*
 * Makes LanguageViewModel reachable through Hilt's view model lookup by means of two Dagger
 * modules that share the LanguageViewModel class key. KeyModule sits in the activity-retained
 * component and marks the class as an injectable view model in the key set. BindsModule sits in
 * the view model component and exposes the concrete view model as a ViewModel under the same key.
 * The two keys must match for the lookup to find the binding.
 */
package hk.norrezo.feature.setting.language;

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
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModel_HiltModules {
  /**
   * Grouping holder only; nothing creates an instance of it.
   */
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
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
    @LazyClassKey(LanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageViewModel vm);
  }
}

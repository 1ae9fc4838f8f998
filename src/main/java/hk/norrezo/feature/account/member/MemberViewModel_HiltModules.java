/*
 * Registers MemberViewModel with Hilt's view-model lookup through two modules that must use the
 * same class key. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view-model component, maps that key to the instance, typed as ViewModel.
 */
package hk.norrezo.feature.account.member;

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
    topLevelClass = MemberViewModel.class
)
public final class MemberViewModel_HiltModules {
  /**
   * Only a container for the nested modules and never instantiated.
   */
  private MemberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. What the entry records is its MemberViewModel key in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MemberViewModel vm);
  }
}

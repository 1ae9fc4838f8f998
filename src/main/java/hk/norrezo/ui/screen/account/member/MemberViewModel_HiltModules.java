/*
 * Registers MemberViewModel with Hilt. KeyModule, in the activity-retained component, adds its
 * class to the key set. BindsModule, in the ViewModel component, maps that class to the
 * MemberViewModel instance Dagger constructs.
 */
package hk.norrezo.ui.screen.account.member;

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
    topLevelClass = MemberViewModel.class
)
public final class MemberViewModel_HiltModules {
  private MemberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberViewModel.class)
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

    /**
     * Binds the concrete type as ViewModel, so the map value is built from the dependencies that
     * MemberViewModel_Factory gathers.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MemberViewModel vm);
  }
}

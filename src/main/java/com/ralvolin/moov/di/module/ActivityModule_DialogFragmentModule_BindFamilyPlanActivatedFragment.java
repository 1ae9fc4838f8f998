/*
 * Lets FamilyPlanActivatedFragment be member-injected. The nested subcomponent supplies its
 * injector, and the binding below adds that subcomponent's factory to the map keyed by the
 * fragment class. A lookup by that class then yields a fresh injector.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment
          .FamilyPlanActivatedFragmentSubcomponent.class
)
public abstract class ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment {
  private ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment() {}

  /**
   * It has no scope, so it can reuse scoped bindings from its parent but cannot own scoped
   * bindings itself.
   */
  @Subcomponent
  public interface FamilyPlanActivatedFragmentSubcomponent
      extends AndroidInjector<FamilyPlanActivatedFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<FamilyPlanActivatedFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(FamilyPlanActivatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FamilyPlanActivatedFragmentSubcomponent.Factory builder);
}

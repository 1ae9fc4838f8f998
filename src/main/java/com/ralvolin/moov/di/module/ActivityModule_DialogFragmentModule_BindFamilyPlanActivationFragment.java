/*
 * Contributes the injector for FamilyPlanActivationFragment to the parent component's class-keyed
 * factory map. Each injection creates a new subcomponent from the factory, passing it the
 * fragment. The fragment's injected members are then filled from parent bindings.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment
          .FamilyPlanActivationFragmentSubcomponent.class
)
public abstract class ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment {
  private ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment() {}

  @Subcomponent
  public interface FamilyPlanActivationFragmentSubcomponent
      extends AndroidInjector<FamilyPlanActivationFragment> {
    /**
     * create(instance) binds the fragment itself, so it is available as a dependency inside this
     * subcomponent.
     */
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<FamilyPlanActivationFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(FamilyPlanActivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FamilyPlanActivationFragmentSubcomponent.Factory builder);
}

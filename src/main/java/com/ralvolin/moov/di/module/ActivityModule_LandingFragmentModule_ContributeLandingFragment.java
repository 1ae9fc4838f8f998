/*
 * Wires LandingFragment into injection by map lookup. The fragment's class is the key and the
 * subcomponent factory is the value. Injecting a LandingFragment builds this child subcomponent
 * and injects through it.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.landing.LandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LandingFragmentModule_ContributeLandingFragment
          .LandingFragmentSubcomponent.class
)
public abstract class ActivityModule_LandingFragmentModule_ContributeLandingFragment {
  private ActivityModule_LandingFragmentModule_ContributeLandingFragment() {}

  @Subcomponent
  public interface LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<LandingFragment> {}
  }

  /**
   * A second binding under the same class key in the same map is rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingFragmentSubcomponent.Factory builder);
}

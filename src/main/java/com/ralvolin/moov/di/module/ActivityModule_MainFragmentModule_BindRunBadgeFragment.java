/*
 * Adds RunBadgeFragment to the class-keyed injector map. The nested subcomponent, a child of the
 * installing component, injects the fragment, and the Binds method exposes its factory under the
 * fragment class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.running.result.RunBadgeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent.class
)
public abstract class ActivityModule_MainFragmentModule_BindRunBadgeFragment {
  private ActivityModule_MainFragmentModule_BindRunBadgeFragment() {}

  @Subcomponent
  public interface RunBadgeFragmentSubcomponent extends AndroidInjector<RunBadgeFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<RunBadgeFragment> {}
  }

  /**
   * A duplicate RunBadgeFragment key in the same map would fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(RunBadgeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunBadgeFragmentSubcomponent.Factory builder);
}

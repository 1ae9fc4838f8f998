/*
 * Makes HelpFragment injectable through dagger.android by mapping its class to a subcomponent
 * builder in the installing component's fragment-injector map.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.help.HelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindHelpFragment$app_prodRelease {
  private MainFragmentBuilder_BindHelpFragment$app_prodRelease() {}

  /**
   * Lookup goes by the class of the fragment instance, so this key must match that exact class.
   */
  @Binds
  @IntoMap
  @FragmentKey(HelpFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HelpFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    /**
     * Each create call builds a fresh subcomponent seeded with one HelpFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpFragment> {}
  }
}

/*
 * Registers TutorialFragment with dagger-android by binding its subcomponent Builder as the
 * injector factory under the TutorialFragment class key.
 */
package com.ralvolin.moov.activity.tutorial;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.class)
public abstract class TutorialFragmentBuilder_BindTutorialFragment {
  private TutorialFragmentBuilder_BindTutorialFragment() {}

  /**
   * The factory type here uses androidx.fragment.app.Fragment, so this entry joins the map of
   * factories typed on that Fragment class.
   */
  @Binds
  @IntoMap
  @FragmentKey(TutorialFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TutorialFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorialFragment> {}
  }
}

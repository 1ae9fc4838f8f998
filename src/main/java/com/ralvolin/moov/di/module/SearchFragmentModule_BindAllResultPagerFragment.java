/*
 * Registers a Dagger Android injector factory for AllResultFragment. Its subcomponent's Factory
 * goes into a map keyed by AllResultFragment.class, and an Android injector uses that entry to
 * build the subcomponent and inject the fragment.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.search.result.all.AllResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.class)
public abstract class SearchFragmentModule_BindAllResultPagerFragment {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private SearchFragmentModule_BindAllResultPagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllResultFragmentSubcomponent extends AndroidInjector<AllResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllResultFragment> {}
  }
}

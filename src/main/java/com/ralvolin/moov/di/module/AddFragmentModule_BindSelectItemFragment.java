/*
 * Makes SelectItemFragment injectable by declaring a subcomponent for it and binding the
 * subcomponent's factory into the AndroidInjector factory map under SelectItemFragment.class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddFragmentModule_BindSelectItemFragment.SelectItemFragmentSubcomponent.class)
public abstract class AddFragmentModule_BindSelectItemFragment {
  private AddFragmentModule_BindSelectItemFragment() {}

  /**
   * The parameter type tells Dagger which factory to store; it must be the nested Factory so the
   * entry's injector targets SelectItemFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectItemFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SelectItemFragmentSubcomponent extends AndroidInjector<SelectItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectItemFragment> {}
  }
}

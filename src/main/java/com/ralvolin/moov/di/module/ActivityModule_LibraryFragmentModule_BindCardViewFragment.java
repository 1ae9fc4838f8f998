/*
 * Registers an injector factory for CardViewFragment under its class key. The parent's dispatching
 * injector can then find it and inject the fragment through a fresh, unscoped child subcomponent.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.card.CardViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.class
)
public abstract class ActivityModule_LibraryFragmentModule_BindCardViewFragment {
  private ActivityModule_LibraryFragmentModule_BindCardViewFragment() {}

  @Subcomponent
  public interface CardViewFragmentSubcomponent extends AndroidInjector<CardViewFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<CardViewFragment> {}
  }

  /**
   * Binds aliases the factory to the map's value type without any provider code. The wildcard lets
   * factories for different classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CardViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardViewFragmentSubcomponent.Factory builder);
}

/*
 * Makes ModuleDetailFragment injectable. A nested subcomponent holds its members injector, and the
 * Binds entry below puts that subcomponent's factory into the parent's class-keyed map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindModuleDetailFragment.ModuleDetailFragmentSubcomponent
          .class
)
public abstract class ActivityModule_LibraryFragmentModule_BindModuleDetailFragment {
  private ActivityModule_LibraryFragmentModule_BindModuleDetailFragment() {}

  /**
   * It lists no modules of its own, so every dependency the fragment injects must come from an
   * enclosing component.
   */
  @Subcomponent
  public interface ModuleDetailFragmentSubcomponent extends AndroidInjector<ModuleDetailFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<ModuleDetailFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ModuleDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModuleDetailFragmentSubcomponent.Factory builder);
}

/*
 * Hooks LibraryFragment into class-keyed injection. The fragment's injector is a child
 * subcomponent, and the binding below adds its factory to the parent's map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.profile.LibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent.class
)
public abstract class ActivityModule_LibraryFragmentModule_BindLibraryFragment {
  private ActivityModule_LibraryFragmentModule_BindLibraryFragment() {}

  /**
   * The key is this exact class, so a subclass of LibraryFragment would need its own entry.
   */
  @Subcomponent
  public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<LibraryFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(LibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryFragmentSubcomponent.Factory builder);
}

/*
 * Registers MyLyricSnapFragment for member injection. The nested subcomponent becomes a child of
 * the installing component. The Binds method publishes its factory under the fragment's class so
 * the dispatching injector can find it.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent
          .class
)
public abstract class ActivityModule_MainFragmentModule_BindMyLyricSnapFragment {
  private ActivityModule_MainFragmentModule_BindMyLyricSnapFragment() {}

  @Subcomponent
  public interface MyLyricSnapFragmentSubcomponent extends AndroidInjector<MyLyricSnapFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<MyLyricSnapFragment> {}
  }

  /**
   * The map key is the exact fragment class; the factory parameter is aliased rather than
   * constructed here.
   */
  @Binds
  @IntoMap
  @ClassKey(MyLyricSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyLyricSnapFragmentSubcomponent.Factory builder);
}

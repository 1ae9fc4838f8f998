/*
 * Registers a Dagger Android injector factory for EditPlayQueueFragment. The module declares a
 * subcomponent whose Factory is bound into a map keyed by the fragment class, so an Android
 * injector can look up that factory by class and create the subcomponent that injects the
 * fragment.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PlayQueueFragmentModule_BindEditPlayQueueFragment.EditPlayQueueFragmentSubcomponent.class)
public abstract class PlayQueueFragmentModule_BindEditPlayQueueFragment {
  private PlayQueueFragmentModule_BindEditPlayQueueFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditPlayQueueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPlayQueueFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPlayQueueFragmentSubcomponent extends AndroidInjector<EditPlayQueueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPlayQueueFragment> {}
  }
}

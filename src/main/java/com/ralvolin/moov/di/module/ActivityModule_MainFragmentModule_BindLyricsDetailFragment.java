/*
 * Wires LyricsDetailFragment into class-keyed injection. The binding maps the fragment class to
 * the nested subcomponent's factory, and each injection call creates a subcomponent that fills the
 * fragment's fields.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.lyrics.LyricsDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent
          .class
)
public abstract class ActivityModule_MainFragmentModule_BindLyricsDetailFragment {
  private ActivityModule_MainFragmentModule_BindLyricsDetailFragment() {}

  @Subcomponent
  public interface LyricsDetailFragmentSubcomponent extends AndroidInjector<LyricsDetailFragment> {
    /**
     * The factory receives the fragment instance and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<LyricsDetailFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(LyricsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LyricsDetailFragmentSubcomponent.Factory builder);
}

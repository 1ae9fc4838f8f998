/*
 * Declares a subcomponent that injects LyricsGalleryFragment and binds its Factory into a map of
 * AndroidInjector.Factory<?> keyed by the LyricsGalleryFragment class, so that fragment's injector
 * is found by class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LyricSnapFragmentModule_BindLyricsGalleryFragment.LyricsGalleryFragmentSubcomponent.class
)
public abstract class LyricSnapFragmentModule_BindLyricsGalleryFragment {
  private LyricSnapFragmentModule_BindLyricsGalleryFragment() {}

  /**
   * The key class must match the type the subcomponent injects, otherwise the lookup will not
   * return this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LyricsGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LyricsGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LyricsGalleryFragmentSubcomponent extends AndroidInjector<LyricsGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LyricsGalleryFragment> {}
  }
}

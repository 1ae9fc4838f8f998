/*
 * Injects a LyricsFilterFragment: the view model factory goes through IFragment_MembersInjector
 * and the media content provider is assigned straight to the fragment's field. Both providers are
 * read once per injectMembers call, the factory first.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsFilterFragment_MembersInjector implements MembersInjector<LyricsFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaContentProvider> mMediaContentProvider;

  public LyricsFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> mMediaContentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mMediaContentProvider = mMediaContentProvider;
  }

  public static MembersInjector<LyricsFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> mMediaContentProvider) {
    return new LyricsFilterFragment_MembersInjector(viewModelFactoryProvider, mMediaContentProvider);
  }

  @Override
  public void injectMembers(LyricsFilterFragment instance) {
    // The base fragment's injector sets the field every fragment of that base type declares, so
    // that assignment lives in one place.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMMediaContentProvider(instance, mMediaContentProvider.get());
  }

  /**
   * Writes the field directly, so LyricsFilterFragment.mMediaContentProvider has to stay
   * non-private and visible from this package.
   */
  public static void injectMMediaContentProvider(LyricsFilterFragment instance,
      MediaContentProvider mMediaContentProvider) {
    instance.mMediaContentProvider = mMediaContentProvider;
  }
}

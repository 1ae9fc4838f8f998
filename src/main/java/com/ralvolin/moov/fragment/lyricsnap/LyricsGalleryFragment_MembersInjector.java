/*
 * Injects a LyricsGalleryFragment in two steps: the view model factory through
 * IFragment_MembersInjector, then the media content provider by direct field assignment. Each
 * injectMembers call reads both providers once, in that order.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsGalleryFragment_MembersInjector implements MembersInjector<LyricsGalleryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaContentProvider> mMediaContentProvider;

  public LyricsGalleryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> mMediaContentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mMediaContentProvider = mMediaContentProvider;
  }

  public static MembersInjector<LyricsGalleryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> mMediaContentProvider) {
    return new LyricsGalleryFragment_MembersInjector(viewModelFactoryProvider, mMediaContentProvider);
  }

  @Override
  public void injectMembers(LyricsGalleryFragment instance) {
    // The view model factory is set by the base fragment's injector, the same path every fragment
    // of that base type uses.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMMediaContentProvider(instance, mMediaContentProvider.get());
  }

  /**
   * Assigns the field directly, so LyricsGalleryFragment.mMediaContentProvider must remain
   * non-private and reachable from this package.
   */
  public static void injectMMediaContentProvider(LyricsGalleryFragment instance,
      MediaContentProvider mMediaContentProvider) {
    instance.mMediaContentProvider = mMediaContentProvider;
  }
}

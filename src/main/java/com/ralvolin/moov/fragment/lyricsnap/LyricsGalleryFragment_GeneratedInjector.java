/*
 * Entry point in Hilt's fragment component; the component implements injectLyricsGalleryFragment
 * to fill a LyricsGalleryFragment's injected fields.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LyricsGalleryFragment.class
)
public interface LyricsGalleryFragment_GeneratedInjector {
  void injectLyricsGalleryFragment(LyricsGalleryFragment lyricsGalleryFragment);
}

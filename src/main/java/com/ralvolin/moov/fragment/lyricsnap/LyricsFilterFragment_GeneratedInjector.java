/*
 * Declares the Hilt entry point in the fragment component through which LyricsFilterFragment gets
 * its members injected.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LyricsFilterFragment.class
)
@GeneratedEntryPoint
public interface LyricsFilterFragment_GeneratedInjector {
  void injectLyricsFilterFragment(LyricsFilterFragment lyricsFilterFragment);
}

/*
 * Entry point in Hilt's fragment component; the component implements injectLyricsLyricsFragment to
 * fill a LyricsLyricsFragment's injected fields.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LyricsLyricsFragment.class
)
public interface LyricsLyricsFragment_GeneratedInjector {
  void injectLyricsLyricsFragment(LyricsLyricsFragment lyricsLyricsFragment);
}

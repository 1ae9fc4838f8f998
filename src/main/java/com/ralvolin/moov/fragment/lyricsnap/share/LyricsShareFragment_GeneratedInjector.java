/*
 * Declares the member-injection entry point installed in Hilt's fragment component; calling
 * injectLyricsShareFragment fills the fragment's injected fields from that component.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LyricsShareFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LyricsShareFragment_GeneratedInjector {
   void injectLyricsShareFragment(LyricsShareFragment lyricsShareFragment);
}

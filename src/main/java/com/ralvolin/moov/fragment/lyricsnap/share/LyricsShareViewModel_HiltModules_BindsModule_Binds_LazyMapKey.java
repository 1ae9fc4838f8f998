/*
 * Stores the view model's fully qualified name as a string key for Hilt's lazy view-model map,
 * with a typed static field keeping the class referenced so the key stays valid after shrinking.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LyricsShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LyricsShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel";
}

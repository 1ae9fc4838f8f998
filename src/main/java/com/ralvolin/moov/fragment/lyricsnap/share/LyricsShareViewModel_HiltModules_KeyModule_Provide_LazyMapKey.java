/*
 * Stores the view model's fully qualified name as the lazy key for the key-set binding, paired
 * with a typed field so the named class is retained during shrinking.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LyricsShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LyricsShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel";
}

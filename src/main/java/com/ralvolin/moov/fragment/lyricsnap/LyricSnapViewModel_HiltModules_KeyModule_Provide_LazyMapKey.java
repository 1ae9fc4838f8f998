/*
 * Holds LyricSnapViewModel's fully qualified name as the lazy map key for its key-module entry;
 * the typed static field keeps a reference to the view model class.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LyricSnapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LyricSnapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralvolin.moov.fragment.lyricsnap.LyricSnapViewModel";
}

package com.ralvolin.moov.activities.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy map key as a string so the ViewModel class is loaded only when needed. The string
 * must be the class's fully qualified name.
 */
@IdentifierNameString
@DaggerGenerated
public final class ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field exists so that shrinkers keep the ViewModel type and rename it consistently with
   * the string key.
   */
  @KeepFieldType
  static ReorderViewModel keepFieldType;

  /**
   * This must stay equal to ReorderViewModel's fully qualified name. Moving or renaming the class
   * means changing this string, or the map lookup misses.
   */
  public static String lazyClassKeyName = "com.ralvolin.moov.activities.reorder.ReorderViewModel";
}

/*
 * Holds the fully qualified FreeRunPlayerViewModel class name as the string key for Hilt's
 * view-model map.
 */
package com.ralvolin.moov.activities.running.ui.free;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FreeRunPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerViewModel";

  /**
   * Keeps a field typed as the view model so code shrinking keeps the class this key names.
   */
  @KeepFieldType
  static FreeRunPlayerViewModel keepFieldType;
}

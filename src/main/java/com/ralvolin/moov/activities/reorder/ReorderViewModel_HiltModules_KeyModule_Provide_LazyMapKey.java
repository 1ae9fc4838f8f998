package com.ralvolin.moov.activities.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The same key as the binds module's, used for the KeySet entry. The two strings must stay equal.
 */
@IdentifierNameString
@DaggerGenerated
public final class ReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReorderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralvolin.moov.activities.reorder.ReorderViewModel";
}

/*
 * Holds the same class-name key as the binds module's counterpart, here for the key module's
 * provide method, and keepFieldType keeps the type referenced.
 */
package com.ralvolin.moov.activities.running.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RunResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralvolin.moov.activities.running.ui.result.RunResultViewModel";
}

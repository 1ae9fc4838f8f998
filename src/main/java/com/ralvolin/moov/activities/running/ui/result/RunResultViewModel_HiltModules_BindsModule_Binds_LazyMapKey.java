/*
 * Records RunResultViewModel's fully qualified name as the key for the binds module's lazy
 * class-key map entry, while keepFieldType keeps a typed reference to the class so the name stays
 * resolvable.
 */
package com.ralvolin.moov.activities.running.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RunResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralvolin.moov.activities.running.ui.result.RunResultViewModel";
}

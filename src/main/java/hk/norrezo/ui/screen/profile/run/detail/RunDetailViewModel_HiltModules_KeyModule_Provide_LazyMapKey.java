/*
 * Keeps RunDetailViewModel's qualified name as the string key for KeyModule's lazy class-key set
 * entry, while the typed static field keeps that class referenced.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RunDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.run.detail.RunDetailViewModel";
}

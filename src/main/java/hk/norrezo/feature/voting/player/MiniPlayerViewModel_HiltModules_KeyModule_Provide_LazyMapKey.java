/*
 * Holds the class name used as the lazy key of KeyModule.provide, with a typed field annotated to
 * keep the MiniPlayerViewModel type referenced.
 */
package hk.norrezo.feature.voting.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MiniPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MiniPlayerViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of MiniPlayerViewModel, since the key-set entry is matched
   * by this string.
   */
  public static String lazyClassKeyName = "hk.norrezo.feature.voting.player.MiniPlayerViewModel";
}

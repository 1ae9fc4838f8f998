/*
 * Holds the class name used as the lazy key of BindsModule.binds, together with a typed field
 * annotated so the class type stays referenced.
 */
package hk.norrezo.feature.voting.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MiniPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MiniPlayerViewModel keepFieldType;

  /**
   * Must name MiniPlayerViewModel exactly as it is packaged, because the key is matched by this
   * name rather than by a class object.
   */
  public static String lazyClassKeyName = "hk.norrezo.feature.voting.player.MiniPlayerViewModel";
}

/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding, plus
 * a typed field kept so that class stays referenced.
 */
package hk.norrezo.ui.screen.player.audio.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmToPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayViewModel";

  @KeepFieldType
  static ConfirmToPlayViewModel keepFieldType;
}

/*
 * Holds the fully qualified LanguageViewModel name for the binds lazy map key, plus a typed field
 * that keeps that class referenced during shrinking.
 */
package hk.norrezo.ui.screen.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.language.LanguageViewModel";

  @KeepFieldType
  static LanguageViewModel keepFieldType;
}

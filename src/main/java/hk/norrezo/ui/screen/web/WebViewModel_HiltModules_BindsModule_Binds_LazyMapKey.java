/*
 * Holds WebViewModel's fully qualified name as the string form of the binds module's lazy class
 * key, with a typed field keeping the class linked to that name.
 */
package hk.norrezo.ui.screen.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WebViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.web.WebViewModel";
}

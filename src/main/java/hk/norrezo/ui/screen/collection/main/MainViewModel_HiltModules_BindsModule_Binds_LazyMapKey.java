/*
 * Holds the fully qualified MainViewModel class name that serves as the lazy map key for the
 * BindsModule binding, plus a typed field annotated so the class type is kept.
 */
package hk.norrezo.ui.screen.collection.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.main.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}

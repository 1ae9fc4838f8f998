/*
 * The string holds the fully qualified class name used as the lazy key for the BindsModule map
 * entry, so the key is a string rather than a Class object. The keepFieldType field ties that
 * string to the real class so the type is retained.
 */
package hk.norrezo.ui.screen.category.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ModuleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ModuleDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.category.module.ModuleDetailViewModel";
}

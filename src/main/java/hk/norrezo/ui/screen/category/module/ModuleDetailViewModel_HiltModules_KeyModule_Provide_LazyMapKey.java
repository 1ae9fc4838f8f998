/*
 * The string holds the class name used as the lazy key for the KeyModule key-set entry, and it
 * matches the BindsModule key so both entries refer to the same view model. The typed field keeps
 * the class linked to that name.
 */
package hk.norrezo.ui.screen.category.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ModuleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ModuleDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.category.module.ModuleDetailViewModel";
}

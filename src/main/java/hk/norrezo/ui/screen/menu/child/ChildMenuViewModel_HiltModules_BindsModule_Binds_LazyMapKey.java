/*
 * Holds the class name used as the lazy map key for the BindsModule entry, with a field of the
 * view model type kept beside it.
 */
package hk.norrezo.ui.screen.menu.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChildMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChildMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.menu.child.ChildMenuViewModel";
}

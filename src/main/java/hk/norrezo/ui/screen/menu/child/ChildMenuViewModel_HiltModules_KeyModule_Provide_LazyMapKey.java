/*
 * Holds the same class-name key as the BindsModule key holder, here for the KeyModule entry, so
 * both map entries resolve to ChildMenuViewModel.
 */
package hk.norrezo.ui.screen.menu.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChildMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChildMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.menu.child.ChildMenuViewModel";
}

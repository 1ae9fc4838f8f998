/*
 * Gives the BindsModule map entry its key as the view model's fully qualified class name, and a
 * field typed with that class ties the string to it.
 */
package hk.norrezo.ui.screen.account.exclusive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ExclusiveContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ExclusiveContentViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.exclusive.ExclusiveContentViewModel";
}

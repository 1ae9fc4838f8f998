/*
 * Gives the KeyModule key-set entry its key as the view model's fully qualified class name, tied
 * to the class by the typed field.
 */
package hk.norrezo.ui.screen.account.exclusive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ExclusiveContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ExclusiveContentViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.exclusive.ExclusiveContentViewModel";
}

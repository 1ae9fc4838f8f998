/*
 * String key for the key-set entry; it has to stay equal to SharedViewModel's fully qualified name
 * if the class is moved or renamed.
 */
package hk.norrezo.ui.screen.profile.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.shared.SharedViewModel";

  @KeepFieldType
  static SharedViewModel keepFieldType;
}

/*
 * Holds the class name string behind the lazy class key of the key-set binding.
 */
package hk.norrezo.feature.cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomMediaRouteControllerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the ViewModel's fully qualified name, matching the binding-side key holder.
   */
  public static String lazyClassKeyName = "hk.norrezo.feature.cast.CustomMediaRouteControllerViewModel";

  @KeepFieldType
  static CustomMediaRouteControllerViewModel keepFieldType;
}

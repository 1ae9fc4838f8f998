/*
 * Holds the class name string behind the lazy class key of the ViewModel map binding.
 */
package hk.norrezo.feature.cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomMediaRouteControllerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal CustomMediaRouteControllerViewModel's fully qualified name, since the lazy key
   * names the class by this string.
   */
  public static String lazyClassKeyName = "hk.norrezo.feature.cast.CustomMediaRouteControllerViewModel";

  @KeepFieldType
  static CustomMediaRouteControllerViewModel keepFieldType;
}

/*
 * Holds the class name used as the lazy class key for the ChromeCastButtonViewModel map binding.
 */
package hk.norrezo.feature.cast.button;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChromeCastButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "hk.norrezo.feature.cast.button.ChromeCastButtonViewModel";

  @KeepFieldType
  static ChromeCastButtonViewModel keepFieldType;
}

/*
 * Holds the class name that the lazy class key for the KeyModule entry uses, plus a field typed
 * MainViewModel that keeps that type referenced.
 */
package hk.norrezo.ui.screen.download.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  /**
   * Must match MainViewModel's fully qualified name and the string in the BindsModule key holder,
   * so both keys refer to the same class.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.main.MainViewModel";
}

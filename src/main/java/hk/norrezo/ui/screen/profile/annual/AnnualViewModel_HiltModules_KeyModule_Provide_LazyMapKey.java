/*
 * Holds AnnualViewModel's fully qualified name as the string key for the KeyModule map entry; the
 * typed field ties that string to the real class.
 */
package hk.norrezo.ui.screen.profile.annual;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnnualViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.annual.AnnualViewModel"; @KeepFieldType static AnnualViewModel keepFieldType;
}

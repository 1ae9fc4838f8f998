/*
 * Keeps the fully qualified name of RemoteDetailViewModel as a string for the KeyModule entry's
 * lazy class key, alongside a field that references the type itself.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RemoteDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.remote.detail.RemoteDetailViewModel";

  @KeepFieldType
  static RemoteDetailViewModel keepFieldType;
}

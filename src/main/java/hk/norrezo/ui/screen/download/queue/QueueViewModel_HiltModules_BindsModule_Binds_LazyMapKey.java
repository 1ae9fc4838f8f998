/*
 * Holds the class-name string used as the lazy map key for the binds module.
 */
package hk.norrezo.ui.screen.download.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QueueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal QueueViewModel's fully qualified name, so moving or renaming the class means
   * changing this string.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.queue.QueueViewModel";

  @KeepFieldType
  static QueueViewModel keepFieldType;
}

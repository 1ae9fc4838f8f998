/*
 * Holds QueueViewModel's fully qualified name as the lazy key for the key module entry, plus a
 * field that keeps that type referenced.
 */
package hk.norrezo.ui.screen.download.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QueueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.queue.QueueViewModel";

  @KeepFieldType
  static QueueViewModel keepFieldType;
}

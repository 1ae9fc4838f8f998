/*
 * Holds AlbumReorderViewModel's fully qualified name as the lazy map key for its view-model
 * binding, and the typed keepFieldType field keeps that class referenced.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AlbumReorderViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderViewModel";
}

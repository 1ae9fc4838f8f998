/*
 * Keeps AlbumViewModel's name and type reachable for the lazy class key on the binds-module map
 * entry.
 */
package hk.norrezo.ui.screen.collection.album.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static AlbumViewModel keepFieldType;
    /**
     * Must equal AlbumViewModel's fully qualified name.
     */
    public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.album.main.AlbumViewModel";
}

/*
 * Factory for KeyModule's boolean entry: create returns one shared instance, and get boxes the
 * value that provide takes from KeyModule.
 */
package hk.norrezo.ui.screen.collection.album.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder class, so INSTANCE is built on the first call to create, and JVM class initialization
     * keeps it to a single instance.
     */
    public static final class InstanceHolder {
        static final AlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Always true, since KeyModule.provide returns a constant.
     */
    public static boolean provide() {
        return AlbumViewModel_HiltModules.KeyModule.provide();
    }
}

/*
 * Registers AlbumViewModel with Hilt through two modules: KeyModule adds a class-keyed boolean
 * entry in the activity-retained component, and BindsModule adds the view model itself, typed as
 * ViewModel, to a class-keyed map in the view model component.
 */
package hk.norrezo.ui.screen.collection.album.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AlbumViewModel.class)
public final class AlbumViewModel_HiltModules {
    /**
     * Private constructor, because the outer class only groups the two modules.
     */
    private AlbumViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @LazyClassKey(AlbumViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant; the entry's key, AlbumViewModel's class, is what the map
            // records.
            return true;
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @LazyClassKey(AlbumViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(AlbumViewModel albumViewModel);

        private BindsModule() {
        }
    }
}

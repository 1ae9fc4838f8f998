/*
 * Groups the two Hilt modules that register VideoPlayerViewModel. One binds the instance into the
 * view model map inside ViewModelComponent. The other adds its class key to a key set in
 * ActivityRetainedComponent. Both use the same lazy class key, so the key-set entry and the map
 * entry refer to the same view model.
 */
package hk.norrezo.ui.screen.player.video;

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

@OriginatingElement(
        topLevelClass = VideoPlayerViewModel.class
)
public final class VideoPlayerViewModel_HiltModules {
    /**
     * The private constructor keeps this class a holder for the nested modules only.
     */
    private VideoPlayerViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(VideoPlayerViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(VideoPlayerViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VideoPlayerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

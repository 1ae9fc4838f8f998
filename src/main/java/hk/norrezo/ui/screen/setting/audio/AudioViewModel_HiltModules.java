/*
 * Registers AudioViewModel with Hilt's ViewModel support through two nested modules. KeyModule, in
 * the activity-retained component, adds the class to the key set that marks which view models Hilt
 * can build. BindsModule, in the ViewModel component, maps the same class key to the injected
 * instance typed as ViewModel. Both use the same lazy class key, so they must stay in step.
 */
package hk.norrezo.ui.screen.setting.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = AudioViewModel.class
)
public final class AudioViewModel_HiltModules {
    private AudioViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AudioViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AudioViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AudioViewModel vm);
    }
}

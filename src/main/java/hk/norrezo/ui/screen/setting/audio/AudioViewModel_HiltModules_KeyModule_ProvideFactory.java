/*
 * Dagger factory for KeyModule.provide(), shared as one instance that the holder class creates on
 * the first create() call.
 */
package hk.norrezo.ui.screen.setting.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive true from provide() to fit the Factory<Boolean> type.
        return provide();
    }

    public static AudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AudioViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes INSTANCE only when this class is first touched, which gives a
     * thread-safe singleton without locks.
     */
    public static final class InstanceHolder {
        static final AudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

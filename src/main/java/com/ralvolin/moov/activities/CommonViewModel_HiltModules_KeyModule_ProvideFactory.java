/*
 * Dagger factory for the Boolean that marks CommonViewModel in Hilt's view model key set; get and
 * provide both delegate to KeyModule.provide. create returns one shared instance from a nested
 * holder, whose static field is initialized only when the holder class is first used.
 */
package com.ralvolin.moov.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result of provide into a Boolean.
        return provide();
    }

    public static CommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CommonViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CommonViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final CommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

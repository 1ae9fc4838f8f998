/*
 * Names AudioViewModel as the lazy map key for KeyModule.provide, matching the string kept for
 * BindsModule so both entries share one key.
 */
package hk.norrezo.ui.screen.setting.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static AudioViewModel keepFieldType;

    public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.audio.AudioViewModel";
}

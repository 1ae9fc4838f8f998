/*
 * Names AudioViewModel as the lazy map key for BindsModule.binds, so the map is keyed by a string
 * instead of a loaded class.
 */
package hk.norrezo.ui.screen.setting.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static AudioViewModel keepFieldType;

    public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.audio.AudioViewModel";
}

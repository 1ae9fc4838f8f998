/*
 * Holds the class-name string used as the lazy map key for the key-set binding, matching the
 * string used for the view model map binding.
 */
package hk.norrezo.ui.screen.player.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static VideoPlayerViewModel keepFieldType;

    public static String lazyClassKeyName = "hk.norrezo.ui.screen.player.video.VideoPlayerViewModel";
}

/*
 * Holds the class-name string used as the lazy map key for the view model binding. It also holds a
 * field typed as the view model, so the class stays referenced.
 */
package hk.norrezo.ui.screen.player.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static VideoPlayerViewModel keepFieldType;

    public static String lazyClassKeyName = "hk.norrezo.ui.screen.player.video.VideoPlayerViewModel";
}

/*
 * Lets one two-argument function class stand in for the preview and small content functions of
 * many screens. Each instance stores an int argument and a kind code. invoke uses the kind to pick
 * which screen function receives the argument, together with the Composer and int passed in by
 * Compose. Kinds 0 to 28 each map to one target, and any other value, including negative ones,
 * goes to the landscape audio queue preview. The chosen function's result is returned unchanged.
 */
package hk.norrezo.ui.screen.collection.playlist.main;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.collection.video.main.VideoScreenKt;
import hk.norrezo.ui.screen.download.add.AddScreenKt;
import hk.norrezo.ui.screen.download.dialog.overlimit.ErrorOverLimitScreenKt;
import hk.norrezo.ui.screen.download.main.MainScreenKt;
import hk.norrezo.ui.screen.download.queue.QueueScreenKt;
import hk.norrezo.ui.screen.download.queue.component.EmptyKt;
import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.landing.LandingAccountBannerKt;
import hk.norrezo.ui.screen.landing.component.GridModuleKt;
import hk.norrezo.ui.screen.landing.component.ListModuleKt;
import hk.norrezo.ui.screen.landing.component.ModuleHeaderKt;
import hk.norrezo.ui.screen.landing.component.ModuleLayoutKt;
import hk.norrezo.ui.screen.landing.component.RecentlyPlayedModuleKt;
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleKt;
import hk.norrezo.ui.screen.landing.component.VideoModuleKt;
import hk.norrezo.ui.screen.landing.component.VotingModuleKt;
import hk.norrezo.ui.screen.player.audio.component.button.BackButtonKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.EmptyLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.LyricsButtonKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.RollingLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.StaticLyricsKt;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.LyricsScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.MediaControlScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenRouter implements Function2 {
    /**
     * Selects the target in invoke; it is set once in the constructor and never changed, so a
     * given instance always calls the same function.
     */
    public final int classId;
    /**
     * Passed as the first parameter to whichever target is chosen; what it means is up to that
     * target.
     */
    public final int argument;

    /**
     * The parameter order is argument first, then classId, the reverse of the field declarations.
     * Swapping them at a call site silently routes to another screen: new ScreenRouter(5, 0) calls
     * the playlist preview with 5, while new ScreenRouter(0, 5) calls the download main screen
     * preview with 0.
     */
    public ScreenRouter(int argument, int classId) {
        this.classId = classId;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a boxed Integer because it is unboxed before each call. A
        // null there would throw NullPointerException, and a first argument that is not a Composer
        // would throw ClassCastException.
        switch (this.classId) {
            case 0:
                return PlaylistScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return VideoEditScreenKt.runPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return VideoScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AddScreenKt.previewContent$lambda$2(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ErrorOverLimitScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MainScreenKt.previewScreen$lambda$3(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return QueueScreenKt.updatePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return EmptyKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return RemoveScreenKt.recomposePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Fully qualified because the restore MainScreenKt shares its simple name with the
                // download MainScreenKt imported above.
                return hk.norrezo.ui.screen.download.restore.main.MainScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Same restore class as kind 9, but this calls its device title content lambda
                // rather than its preview.
                return hk.norrezo.ui.screen.download.restore.main.MainScreenKt.deviceTitleContent$lambda$4(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return LandingAccountBannerKt.updatePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return GridModuleKt.previewGridModule(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ListModuleKt.renderPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // Kinds 14 and 15 both target ModuleHeaderKt, using the two-row and one-row
                // variants respectively.
                return ModuleHeaderKt.twoRowPreviewUpdateBlock(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ModuleHeaderKt.oneRowPreviewUpdateBlock(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ModuleLayoutKt.invokeModuleLayoutPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return RecentlyPlayedModuleKt.previewContent(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return TopRatingsModuleKt.recomposePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return VideoModuleKt.recomposePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return VotingModuleKt.recomposePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return BackButtonKt.backButtonPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return EmptyLyricsKt.invokeEmptyLyricsPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return LyricsButtonKt.invokeLyricsButtonPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return RollingLyricsKt.previewRollingLyrics(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return StaticLyricsKt.invokeStaticLyricsPreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ConfirmToPlayScreenKt.previewContent(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return LyricsScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return MediaControlScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
            // This is the default branch, not case 29, so any classId outside 0 to 28, such as 29
            // or -1, ends up here. The name is fully qualified because the landscape QueueScreenKt
            // clashes with the download QueueScreenKt.
            default:
                return hk.norrezo.ui.screen.player.audio.landscape.QueueScreenKt.invokePreview(this.argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Routes one-argument callbacks to static lambda bodies in the confirm-to-play view model and in
 * several player screens. The constructor fixes an integer type. invoke casts its single argument
 * to the parameter type that case expects, calls the target, and returns the target's result
 * unchanged. Many distinct Function1 callbacks thus share one class and differ only by type.
 */
package hk.norrezo.ui.screen.player.audio.dialog;

import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.ui.screen.player.audio.landscape.LandscapeModeKt;
import hk.norrezo.ui.screen.player.audio.landscape.LyricsScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.MediaControlScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.QueueScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.component.MiniControlBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.PlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.PortraitModeKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.BottomFunctionBarKt;

import kotlin.jvm.functions.Function1;

public final class PlayerFunction1Dispatcher implements Function1 {
    /**
     * Final and set once, so an instance always dispatches to the same target.
     */
    public final int type;

    public PlayerFunction1Dispatcher(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Each case casts p0 to its target's parameter type. If the object does not match the
        // type, a ClassCastException is thrown. A null p0 passes any of these casts unchanged.
        switch (this.type) {
            // Types 0 to 2 serve the open-setting navigation in ConfirmToPlayViewModel, taking a
            // PopUpToBuilder, a NavOptionsBuilder and a NavController respectively.
            case 0:
                return ConfirmToPlayViewModel.onOpenSettingClick$lambda$3((PopUpToBuilder) p0);
            case 1:
                return ConfirmToPlayViewModel.onOpenSettingClick$lambda$1((NavOptionsBuilder) p0);
            case 2:
                return ConfirmToPlayViewModel.onOpenSettingClick$lambda$2((NavController) p0);
            case 3:
                // Types 3 to 28 are grouped by screen: landscape mode, lyrics, media control,
                // queue, mini control bar, portrait player screen, portrait mode and bottom bar.
                // Their arguments are Integer, Long, Click or Offset.
                return LandscapeModeKt.LandscapeMode$lambda$5((Integer) p0);
            case 4:
                return LandscapeModeKt.LandscapeMode$lambda$3((Click) p0);
            case 5:
                return LyricsScreenKt.lambda$2539556282$lambda$1((Long) p0);
            case 6:
                return LyricsScreenKt.lambda$2539556282$lambda$2((Click) p0);
            case 7:
                return MediaControlScreenKt.MediaControlScreen$lambda$7((Long) p0);
            case 8:
                return MediaControlScreenKt.MediaControlScreen$lambda$6((Click) p0);
            case 9:
                return QueueScreenKt.QueueScreen$lambda$8((Long) p0);
            case 10:
                return QueueScreenKt.QueueScreen$lambda$12((Integer) p0);
            case 11:
                return QueueScreenKt.QueueScreen$lambda$6((Integer) p0);
            case 12:
                return QueueScreenKt.QueueScreen$lambda$10((Click) p0);
            case 13:
                return MiniControlBarKt.ControlBar$lambda$1((Long) p0);
            case 14:
                return PlayerScreenKt.PlayerScreen$lambda$4((Integer) p0);
            case 15:
                return PlayerScreenKt.PlayerScreen$lambda$1((Integer) p0);
            case 16:
                return PlayerScreenKt.PlayerScreen$lambda$3((Integer) p0);
            case 17:
                return PlayerScreenKt.PlayerScreen$lambda$6((Long) p0);
            case 18:
                return PlayerScreenKt.PlayerScreen$lambda$8((Integer) p0);
            case 19:
                return PlayerScreenKt.PlayerScreen$lambda$5((Long) p0);
            case 20:
                return PlayerScreenKt.PlayerScreen$lambda$2((Click) p0);
            case 21:
                return PlayerScreenKt.PlayerScreen$lambda$7((Offset) p0);
            case 22:
                return PortraitModeKt.PortraitMode$lambda$16((Long) p0);
            case 23:
                return PortraitModeKt.PortraitMode$lambda$13((Integer) p0);
            case 24:
                return PortraitModeKt.PortraitMode$lambda$15((Integer) p0);
            case 25:
                return PortraitModeKt.PortraitMode$lambda$17((Long) p0);
            case 26:
                return PortraitModeKt.PortraitMode$lambda$18((Integer) p0);
            case 27:
                return PortraitModeKt.PortraitMode$lambda$10((Click) p0);
            case 28:
                return BottomFunctionBarKt.DefaultBottomFunctionBar$lambda$2((Long) p0);
            // Every type outside 0 to 28 lands here, negatives included. For example, type 29 and
            // type -1 both call the bottom function bar's handler with p0 cast to Click.
            default:
                return BottomFunctionBarKt.DefaultBottomFunctionBar$lambda$1((Click) p0);
        }
    }
}

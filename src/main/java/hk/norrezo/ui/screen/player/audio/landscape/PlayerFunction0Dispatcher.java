/*
 * Dispatches argument-free callbacks for the audio player screens using an integer type set in the
 * constructor. invoke picks a static lambda body in the lyrics, media control, queue, control bar,
 * mini control bar, mini player or portrait player screen code and returns its result. Nothing is
 * captured, so two instances with the same type behave identically.
 */
package hk.norrezo.ui.screen.player.audio.landscape;

import hk.norrezo.ui.screen.player.audio.landscape.component.ControlBarKt;
import hk.norrezo.ui.screen.player.audio.landscape.component.MiniControlBarKt;
import hk.norrezo.ui.screen.player.audio.mini.MiniPlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.PlayerScreenKt;

import kotlin.jvm.functions.Function0;

public final class PlayerFunction0Dispatcher implements Function0 {
    /**
     * Fixed for the instance's life; it alone decides the target in invoke.
     */
    public final int type;

    public PlayerFunction0Dispatcher(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // Types 0 to 5 go to the landscape full screens, and 6 to 11 to the two landscape
            // control bars.
            case 0:
                return LyricsScreenKt.lambda$2539556282$lambda$42();
            case 1:
                return MediaControlScreenKt.MediaControlScreen$lambda$52();
            case 2:
                return MediaControlScreenKt.MediaControlScreen$lambda$48();
            case 3:
                return MediaControlScreenKt.MediaControlScreen$lambda$51();
            case 4:
                return MediaControlScreenKt.MediaControlScreen$lambda$49();
            case 5:
                return QueueScreenKt.QueueScreen$lambda$45();
            case 6:
                return ControlBarKt.ControlBar$lambda$18$lambda$9();
            case 7:
                return ControlBarKt.ControlBar$lambda$18$lambda$17();
            case 8:
                return ControlBarKt.ControlBar$lambda$18$lambda$13();
            case 9:
                return ControlBarKt.ControlBar$lambda$18$lambda$5();
            case 10:
                return ControlBarKt.ControlBar$lambda$18$lambda$21();
            case 11:
                return MiniControlBarKt.ControlBar$lambda$2$lambda$1();
            // Types 12 to 23 call MiniPlayerScreen helpers, four each for the screen, compat and
            // expand groups. The expand group is reached in the order 4, 5, 2, 3.
            case 12:
                return MiniPlayerScreenKt.miniPlayerScreenEmptyAction1();
            case 13:
                return MiniPlayerScreenKt.miniPlayerScreenEmptyAction2();
            case 14:
                return MiniPlayerScreenKt.miniPlayerScreenEmptyAction3();
            case 15:
                return MiniPlayerScreenKt.miniPlayerScreenEmptyAction4();
            case 16:
                return MiniPlayerScreenKt.miniPlayerCompatEmptyAction1();
            case 17:
                return MiniPlayerScreenKt.miniPlayerCompatEmptyAction2();
            case 18:
                return MiniPlayerScreenKt.miniPlayerCompatEmptyAction3();
            case 19:
                return MiniPlayerScreenKt.miniPlayerCompatEmptyAction4();
            case 20:
                return MiniPlayerScreenKt.miniPlayerExpandEmptyAction4();
            case 21:
                return MiniPlayerScreenKt.miniPlayerExpandEmptyAction5();
            case 22:
                return MiniPlayerScreenKt.miniPlayerExpandEmptyAction2();
            case 23:
                return MiniPlayerScreenKt.miniPlayerExpandEmptyAction3();
            // Types 24 to 28 reach the portrait PlayerScreen lambdas.
            case 24:
                return PlayerScreenKt.PlayerScreen$lambda$43();
            case 25:
                return PlayerScreenKt.PlayerScreen$lambda$12();
            case 26:
                return PlayerScreenKt.PlayerScreen$lambda$47();
            case 27:
                return PlayerScreenKt.PlayerScreen$lambda$48();
            case 28:
                return PlayerScreenKt.PlayerScreen$lambda$33();
            // Every type other than 0 to 28, negatives included, ends here, so an unknown type
            // runs this PlayerScreen body rather than throwing.
            default:
                return PlayerScreenKt.PlayerScreen$lambda$50();
        }
    }
}

/*
 * Captures no data, only variant, and maps each value to a zero-argument body in PlayerScreenKt,
 * PortraitModeKt, BottomFunctionBarKt, ButtonBarKt, LyricsTopFunctionBarKt, QueueTopFunctionBarKt
 * or ToolbarKt. One class therefore supplies thirty distinct Function0 targets. Because nothing is
 * captured, two instances with the same variant always run the same body.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import hk.norrezo.ui.screen.player.audio.portrait.component.BottomFunctionBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.ButtonBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.LyricsTopFunctionBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.QueueTopFunctionBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.ToolbarKt;

import kotlin.jvm.functions.Function0;

public final class PlayerValueProvider implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;

    public PlayerValueProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each file owns a contiguous range: 0-2 PlayerScreenKt, 3-9 PortraitModeKt lambda$0 to
        // $6, 10-13 BottomFunctionBarKt, 14-23 ButtonBarKt, 24-26 LyricsTopFunctionBarKt, 27
        // QueueTopFunctionBarKt, and 28 plus default ToolbarKt. Within a range the body index is
        // variant minus the range start; for example, 15 minus 14 gives ButtonBar$lambda$1.
        // Callers pass these numbers directly, so renumbering a case changes which body every
        // existing caller gets.
        switch (variant) {
            case 0:
                return PlayerScreenKt.PlayerScreen$lambda$0();
            case 1:
                return PlayerScreenKt.PlayerScreen$lambda$1();
            case 2:
                return PlayerScreenKt.PlayerScreen$lambda$2();
            case 3:
                return PortraitModeKt.PortraitMode$lambda$0();
            case 4:
                return PortraitModeKt.PortraitMode$lambda$1();
            case 5:
                return PortraitModeKt.PortraitMode$lambda$2();
            case 6:
                return PortraitModeKt.PortraitMode$lambda$3();
            case 7:
                return PortraitModeKt.PortraitMode$lambda$4();
            case 8:
                return PortraitModeKt.PortraitMode$lambda$5();
            case 9:
                return PortraitModeKt.PortraitMode$lambda$6();
            case 10:
                return BottomFunctionBarKt.BottomFunctionBar$lambda$0();
            case 11:
                return BottomFunctionBarKt.BottomFunctionBar$lambda$1();
            case 12:
                return BottomFunctionBarKt.BottomFunctionBar$lambda$2();
            case 13:
                return BottomFunctionBarKt.BottomFunctionBar$lambda$3();
            case 14:
                return ButtonBarKt.ButtonBar$lambda$0();
            case 15:
                return ButtonBarKt.ButtonBar$lambda$1();
            case 16:
                return ButtonBarKt.ButtonBar$lambda$2();
            case 17:
                return ButtonBarKt.ButtonBar$lambda$3();
            case 18:
                return ButtonBarKt.ButtonBar$lambda$4();
            case 19:
                return ButtonBarKt.ButtonBar$lambda$5();
            case 20:
                return ButtonBarKt.ButtonBar$lambda$6();
            case 21:
                return ButtonBarKt.ButtonBar$lambda$7();
            case 22:
                return ButtonBarKt.ButtonBar$lambda$8();
            case 23:
                return ButtonBarKt.ButtonBar$lambda$9();
            case 24:
                return LyricsTopFunctionBarKt.LyricsTopFunctionBar$lambda$0();
            case 25:
                return LyricsTopFunctionBarKt.LyricsTopFunctionBar$lambda$1();
            case 26:
                return LyricsTopFunctionBarKt.LyricsTopFunctionBar$lambda$2();
            case 27:
                return QueueTopFunctionBarKt.QueueTopFunctionBar$lambda$0();
            case 28:
                return ToolbarKt.Toolbar$lambda$0();
            // Reached by 29 and by every value outside 0 to 28, including negatives.
            default:
                return ToolbarKt.Toolbar$lambda$1();
        }
    }
}

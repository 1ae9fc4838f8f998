/*
 * Runs zero-argument callbacks for the landscape player screens by routing to static lambda
 * bodies. Each call passes along one captured object fixed at construction. Types 0 to 11 cast
 * that object to Function1 and call into landscape mode, lyrics, media control and queue screen
 * code. Every other type treats it as a PagerState. The target's result is returned unchanged.
 */
package hk.norrezo.ui.screen.player.audio.landscape;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LandscapeCapturedFunction0Dispatcher implements Function0 {
    /**
     * Typed as Object so one class can carry either a Function1 or a PagerState. Its real type
     * must match the cast in the chosen case, or invoke throws ClassCastException.
     */
    public final Object captured;
    public final int type;

    public LandscapeCapturedFunction0Dispatcher(Object captured, int type) {
        this.type = type;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LandscapeModeKt.LandscapeMode$lambda$18((Function1) this.captured);
            case 1:
                return LandscapeModeKt.LandscapeMode$lambda$10((Function1) this.captured);
            case 2:
                return LandscapeModeKt.LandscapeMode$lambda$17((Function1) this.captured);
            case 3:
                return LandscapeModeKt.LandscapeMode$lambda$11((Function1) this.captured);
            case 4:
                return LyricsScreenKt.lambda$2539556282$lambda$22((Function1) this.captured);
            case 5:
                return MediaControlScreenKt.MediaControlScreen$lambda$42((Function1) this.captured);
            case 6:
                return MediaControlScreenKt.MediaControlScreen$lambda$41((Function1) this.captured);
            case 7:
                return MediaControlScreenKt.MediaControlScreen$lambda$40((Function1) this.captured);
            case 8:
                return MediaControlScreenKt.MediaControlScreen$lambda$37((Function1) this.captured);
            case 9:
                return MediaControlScreenKt.MediaControlScreen$lambda$36((Function1) this.captured);
            case 10:
                return MediaControlScreenKt.MediaControlScreen$lambda$28((Function1) this.captured);
            case 11:
                return QueueScreenKt.QueueScreen$lambda$22((Function1) this.captured);
            // Reached for any type other than 0 to 11, for example 12 or -1.
            default:
                return LandscapeModeKt$LandscapeMode$3$1.invoke$lambda$11((PagerState) this.captured);
        }
    }
}

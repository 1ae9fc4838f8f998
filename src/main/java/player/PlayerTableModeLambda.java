/*
 * Captures a video player state, nine callbacks and two int flags. On invoke it passes all of
 * them, plus the Composer and boxed int, to either the normal mode or the table-top composable.
 * Both targets take the same argument list in the same order, so the id alone decides which one is
 * called.
 */
package player;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.video.VideoPlayerUiState;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// $id 0 invokes the normal mode composable, any other value the table-top one.
public final class PlayerTableModeLambda implements Function2 {
    public final int $id;
    public final VideoPlayerUiState state;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onSwitchMode;
    public final Function0 onTogglePlayWhenReady;
    public final Function1 onSeek;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPlayPause;
    public final Function1 onChange;
    /**
     * changed and defaults are passed through untouched as the eleventh and twelfth arguments,
     * ahead of the Composer and the int given at call time.
     */
    public final int changed;
    public final int defaults;

    /**
     * The last parameter is the id, and only 0 selects the normal mode branch.
     */
    public PlayerTableModeLambda(VideoPlayerUiState state, Function0 onBack, Function0 onClose, Function0 onSwitchMode, Function0 onTogglePlayWhenReady, Function1 onSeek, Function0 onPrevious, Function0 onNext, Function0 onPlayPause, Function1 onChange, int changed, int defaults, int i) {
        this.$id = i;
        this.state = state;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSwitchMode = onSwitchMode;
        this.onTogglePlayWhenReady = onTogglePlayWhenReady;
        this.onSeek = onSeek;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPlayPause = onPlayPause;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Any nonzero id, negative ones included, takes the table-top call below. p1 must be a
        // Composer and p2 a non-null Integer, otherwise the cast or the unboxing throws.
        if (this.$id == 0) {
            return NormalModeKt.NormalModeRestart(this.state, this.onBack, this.onClose, this.onSwitchMode, this.onTogglePlayWhenReady, this.onSeek, this.onPrevious, this.onNext, this.onPlayPause, this.onChange, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
        return TableTopModeKt.TableTopModeRecompose(this.state, this.onBack, this.onClose, this.onSwitchMode, this.onTogglePlayWhenReady, this.onSeek, this.onPrevious, this.onNext, this.onPlayPause, this.onChange, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
    }
}

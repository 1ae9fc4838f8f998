/*
 * Captures a UI state and a set of player callbacks. When invoked with a layout receiver, a
 * Composer and a boxed int, it renders one of four screens. Ids 0 to 2 treat state as a
 * VideoPlayerUiState and pass the receiver as a BoxScope to full-screen, normal or table-top video
 * content. The default branch treats state as a MainUiState and passes the receiver as
 * PaddingValues to the main download screen. Each constructor fixes the types stored in the shared
 * fields, which keeps these cases apart.
 */
package player;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.download.main.MainScreenKt;
import hk.norrezo.ui.screen.download.main.MainUiState;
import hk.norrezo.ui.screen.player.video.VideoPlayerUiState;
import hk.norrezo.ui.screen.player.video.flex.FullScreenModeKt;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// onTranscode and onRetry hold Function0 for the video modes and Function1 for the main screen.
public final class PlayerModeLambda implements Function3 {
    public final int $id;
    public final Object state;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final Function1 onSeek;
    public final Function onTranscode;
    public final Function onRetry;
    public final Function0 onToggleFullscreen;

    /**
     * Always sets id 3, so invoke takes the main-screen branch. That branch casts onTranscode and
     * onRetry back to Function1, matching the types accepted here.
     */
    public PlayerModeLambda(MainUiState state, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, Function1 onSeek, Function1 onTranscode, Function1 onRetry, Function0 onToggleFullscreen) {
        this.$id = 3;
        this.state = state;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.onTranscode = onTranscode;
        this.onRetry = onRetry;
        this.onToggleFullscreen = onToggleFullscreen;
    }

    /**
     * Intended for ids 0 to 2. Passing 3 or any other id sends a VideoPlayerUiState into the
     * MainUiState cast, which throws ClassCastException. Here onToggleFullscreen comes before
     * onTranscode and onRetry, unlike in the other constructor.
     */
    public PlayerModeLambda(VideoPlayerUiState state, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, Function1 onSeek, Function0 onToggleFullscreen, Function0 onTranscode, Function0 onRetry, int $id) {
        this.$id = $id;
        this.state = state;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.onToggleFullscreen = onToggleFullscreen;
        this.onTranscode = onTranscode;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.$id) {
            case 0:
                return FullScreenModeKt.fullScreenContent((VideoPlayerUiState) this.state, this.onPrevious, this.onPlayPause, this.onNext, this.onSeek, this.onToggleFullscreen, (Function0) this.onTranscode, (Function0) this.onRetry, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return NormalModeKt.normalModeContent((VideoPlayerUiState) this.state, this.onPrevious, this.onPlayPause, this.onNext, this.onSeek, this.onToggleFullscreen, (Function0) this.onTranscode, (Function0) this.onRetry, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return TableTopModeKt.tableTopModeContent((VideoPlayerUiState) this.state, this.onPrevious, this.onPlayPause, this.onNext, this.onSeek, this.onToggleFullscreen, (Function0) this.onTranscode, (Function0) this.onRetry, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return MainScreenKt.mainScreenContent((MainUiState) this.state, this.onPrevious, this.onPlayPause, this.onNext, this.onSeek, (Function1) this.onTranscode, (Function1) this.onRetry, this.onToggleFullscreen, (PaddingValues) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}

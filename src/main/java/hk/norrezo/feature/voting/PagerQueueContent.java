/*
 * Captures five values into a four-argument composable lambda that serves two screens: mode 0
 * renders one voting pager page, and mode 1 renders the mini control bar slot of the landscape
 * queue screen. The constructor chosen fixes the mode. The same five fields hold different types
 * in each mode, and invoke() casts them back before delegating.
 */
package hk.norrezo.feature.voting;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.landscape.QueueScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PagerQueueContent implements Function4 {
    // Selects which composable invoke() dispatches to; set by the chosen constructor.
    public final int mode;
    /**
     * In mode 1, metadata, state and progress hold the media metadata, play control and progress
     * bar UI states. In mode 0, metadata is a Function1, state a VotingUiState and progress a
     * Function0.
     */
    public final Object metadata;
    public final Object state;
    public final Object progress;
    public final Function1 onFirst;
    public final Function1 onSecond;

    public PagerQueueContent(AudioPlayerUiState.MediaMetadataUiState mediaMetadataUiState, AudioPlayerUiState.PlayControlUiState playControlUiState, AudioPlayerUiState.ProgressBarUiState progressBarUiState, Function1 onFirst, Function1 onSecond) {
        this.mode = 1;
        this.metadata = mediaMetadataUiState;
        this.state = playControlUiState;
        this.progress = progressBarUiState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object value, Object composer, Object changed) {
        int mode = this.mode;
        Object progress = this.progress;
        Object state = this.state;
        Object metadata = this.metadata;
        Function1 second = this.onSecond;
        Function1 first = this.onFirst;
        switch (mode) {
            case 0:
                return VotingScreenKt.invokePagerPage(first, (VotingUiState) state, second, (Function1) metadata, (Function0) progress, (PagerScope) scope, ((Integer) value).intValue(), (Composer) composer, ((Integer) changed).intValue());
            default:
                return QueueScreenKt.invokeMiniControlBarSlot((AudioPlayerUiState.MediaMetadataUiState) metadata, (AudioPlayerUiState.PlayControlUiState) state, (AudioPlayerUiState.ProgressBarUiState) progress, first, second, (ColumnScope) scope, (AudioPlayerUiState.QueueUiState) value, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public PagerQueueContent(Function1 onFirst, VotingUiState votingUiState, Function1 onSecond, Function1 metadata, Function0 progress) {
        this.mode = 0;
        this.onFirst = onFirst;
        this.state = votingUiState;
        this.onSecond = onSecond;
        this.metadata = metadata;
        this.progress = progress;
    }
}

/*
 * Restarts one of nine grid, icon, rating, metadata or time-bar composables through a single
 * two-argument function, picked by the kind code. Construction captures the composable's ui state
 * and an int. Each invocation adds the Composer and an Integer from the caller, then hands all
 * four to the chosen restart function. The state is stored untyped, so its real type must match
 * kind, and only the cast in invoke checks it.
 */
package ui.compose.content;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ui.grid.RunDetailGridItemUiState;
import hk.norrezo.core.model.ui.grid.SharedPlaylistGridItemUiState;
import hk.norrezo.core.model.ui.grid.UserPlaylistGridItemUiState;
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState;
import hk.norrezo.core.ui.grid.RunDetailGridItemKt;
import hk.norrezo.core.ui.grid.SharePlaylistGridItemKt;
import hk.norrezo.core.ui.grid.UserPlaylistGridItemKt;
import hk.norrezo.core.ui.grid.VideoGridItemKt;
import hk.norrezo.core.ui.icon.QualitiesIconKt;
import hk.norrezo.core.ui.icon.QualitiesIconUiState;
import hk.norrezo.core.ui.icon.QualityIconKt;
import hk.norrezo.core.ui.icon.QualityIconUiState;
import hk.norrezo.feature.rating.RatingUiState;
import hk.norrezo.feature.rating.confirm.RatingConfirmScreenKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.MetadataCardKt;
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState;
import hk.norrezo.ui.screen.player.video.component.timebar.TimeTextBarKt;

import kotlin.jvm.functions.Function2;

public final class GridItemComposeLambda implements Function2 {
    // Selects which composable this instance restarts
    public final int kind;
    /**
     * Held as Object. For example, kind 3 requires a VideoGridItemUiState and kind 6 a
     * RatingUiState.Success, or the cast in invoke throws ClassCastException.
     */
    public final Object state;
    /**
     * Passed unchanged as the second argument of every restart call, ahead of the composer.
     */
    public final int changed;

    public GridItemComposeLambda(Object state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument must be an Integer, since each branch unboxes it; null throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return RunDetailGridItemKt.restartRunDetailGridItem((RunDetailGridItemUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return SharePlaylistGridItemKt.restartSharePlaylistGridItem((SharedPlaylistGridItemUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return UserPlaylistGridItemKt.restartUserPlaylistGridItem((UserPlaylistGridItemUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return VideoGridItemKt.restartVideoGridItem((VideoGridItemUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return QualitiesIconKt.restartQualitiesIcon((QualitiesIconUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return QualityIconKt.restartQualityIcon((QualityIconUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return RatingConfirmScreenKt.restartRatingConfirmScreen((RatingUiState.Success) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return MetadataCardKt.restartMetadataCard((AudioPlayerUiState.MetadataUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
            // Kind 8 and every value outside 0 to 7 end here, so the state must be a
            // ProgressBarUiState.
            default:
                return TimeTextBarKt.restartTimeTextBar((ProgressBarUiState) this.state, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}

/*
 * Restarts either the info part or the cover part of a video grid item. The typed ui state is
 * captured at construction, and the Composer plus an Integer arrive on each call. Kind 0 picks the
 * info part and every other kind picks the cover.
 */
package ui.compose.content;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ui.grid.VideoGridItemUiState;
import hk.norrezo.core.ui.grid.VideoGridItemKt;

import kotlin.jvm.functions.Function2;

public final class VideoGridItemComposeLambda implements Function2 {
    // Selects which composable this instance restarts
    public final int kind;
    public final VideoGridItemUiState state;

    public VideoGridItemComposeLambda(VideoGridItemUiState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unlike the other grid restarts, no captured int is passed, only the state, the composer
        // and the unboxed flags.
        switch (this.kind) {
            case 0:
                return VideoGridItemKt.restartVideoGridItemInfo(this.state, (Composer) composer, ((Integer) flags).intValue());
            default:
                return VideoGridItemKt.restartVideoGridItemCover(this.state, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}

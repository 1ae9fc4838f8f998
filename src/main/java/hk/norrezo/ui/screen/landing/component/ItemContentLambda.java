/*
 * Dispatches a Composer and a boxed int to one of five item renderers across the list, top
 * ratings, video, voting and wheel banner modules, handing each the captured object first. The
 * caller must pair caseIndex with a captured value of the matching type, since each branch casts
 * it.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.runtime.Composer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function2;

/* Shared lambda class; caseIndex selects which item content is composed. */
public final class ItemContentLambda implements Function2 {
    public final Object captured;
    public final int caseIndex;

    public ItemContentLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // Unboxing p2 throws NullPointerException if it is null, here and in every other
                // branch.
                return ListModuleKt.renderThumbnail((ListModuleUiState.ListItemUiState) this.captured, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return TopRatingsModuleKt.composeThumbnail((TopRatingsModuleUiState.ListItemUiState) this.captured, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return VideoModuleKt.playerViewContent((PlayerView) this.captured, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return VotingModuleKt.highlightItemThumbnail((VotingModuleUiState.ItemUiState) this.captured, (Composer) p1, ((Integer) p2).intValue());
            // Values 4 and above, and negatives, reach the wheel banner thumbnail.
            default:
                return WheelBannerKt.ItemThumbnail((WheelBannerUiState.ItemUiState) this.captured, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

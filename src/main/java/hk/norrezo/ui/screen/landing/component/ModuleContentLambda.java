/*
 * Dispatches a three-argument call to one of seven content renderers in the list, top chart, top
 * ratings, video and voting modules. Six branches take a ColumnScope, Composer and boxed int and
 * pass the two stored values ahead of them. Branch 4 instead reads its first argument as a Boolean
 * and hands an ExoPlayer plus the untyped second value to the video grid player content.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Shared lambda class; caseIndex selects which module content is composed. */
public final class ModuleContentLambda implements Function3 {
    public final Object firstArg;
    /**
     * Cast per branch to Function1 or Function2; only branch 4 passes it on without a cast.
     */
    public final Object secondArg;
    public final int caseIndex;

    public ModuleContentLambda(Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                return ListModuleKt.renderCardContent((ListModuleUiState.CardUiState) this.firstArg, (Function1) this.secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return TopChartModuleKt.buildModuleContent((TopChartModuleUiState) this.firstArg, (Function2) this.secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return TopRatingsModuleKt.composeModuleBody((TopRatingsModuleUiState) this.firstArg, (Function1) this.secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return TopRatingsModuleKt.composeCardContent((TopRatingsModuleUiState.CardUiState) this.firstArg, (Function1) this.secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                ExoPlayer exoPlayer = (ExoPlayer) this.firstArg;
                // Here p1 must be a Boolean rather than a ColumnScope, so callers for this case
                // supply a different first argument type.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return VideoModuleKt.videoGridPlayerContent(exoPlayer, this.secondArg, booleanValue, composer, intValue);
            case 5:
                return VideoModuleKt.videoHeaderContent((VideoModuleUiState) this.firstArg, (Function1) this.secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            // Any caseIndex outside 0 through 5 reaches the voting highlight content.
            default:
                return VotingModuleKt.highlightItemContent((VotingModuleUiState.ItemUiState) this.firstArg, (Function1) this.secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}

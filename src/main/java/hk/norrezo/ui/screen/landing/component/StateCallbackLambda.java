/*
 * Runs one of twelve no-argument actions chosen by caseIndex, each built from two stored values.
 * Most branches pair a stored Function1 or Function2 with a module or item state. Branches 5, 8
 * and 10 pair an item state with a Compose State, and branch 0 pairs a LazyListState with the
 * video module state. The chosen helper's result is returned unchanged.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Shared lambda class; caseIndex selects which click or state callback runs. */
public final class StateCallbackLambda implements Function0 {
    public final Object firstArg;
    /**
     * The order of firstArg and secondArg differs by branch. Branches 1, 9 and the default expect
     * the callback first, while 2, 3, 4, 6 and 7 expect it second.
     */
    public final Object secondArg;
    public final int caseIndex;

    public StateCallbackLambda(Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return VideoModuleKt$VideoListCompat$2$1.findPlayingItem((LazyListState) this.firstArg, (VideoModuleUiState) this.secondArg);
            case 1:
                return BannerModuleKt.onBannerItemClick((Function1) this.firstArg, (BannerModuleUiState.ItemUiState) this.secondArg);
            case 2:
                return BlockModuleKt.onTitleClick((BlockModuleUiState) this.firstArg, (Function1) this.secondArg);
            case 3:
                return GridModuleKt.onTitleClick((GridModuleUiState) this.firstArg, (Function1) this.secondArg);
            case 4:
                return ListModuleKt.onHeaderClick((ListModuleUiState) this.firstArg, (Function1) this.secondArg);
            case 5:
                return ListModuleKt.isPlayingItem((ListModuleUiState.ListItemUiState) this.firstArg, (State) this.secondArg);
            case 6:
                return ListModuleKt.onTitleClick((ListModuleUiState.CardUiState) this.firstArg, (Function1) this.secondArg);
            case 7:
                return TopBannerModuleKt.onBannerClick((TopBannerUiState.ItemUiState) this.firstArg, (Function2) this.secondArg);
            case 8:
                return TopRatingsModuleKt.isCurrentlyPlaying((TopRatingsModuleUiState.ListItemUiState) this.firstArg, (State) this.secondArg);
            case 9:
                return VideoModuleKt.invokeTitleClick((Function1) this.firstArg, (VideoModuleUiState) this.secondArg);
            case 10:
                return VotingModuleKt.isItemPlaying((VotingModuleUiState.ItemUiState) this.firstArg, (State) this.secondArg);
            // Values 11 and above, and negatives, run the wheel item handler.
            default:
                return WheelBannerKt.onWheelItemClick((Function1) this.firstArg, (WheelBannerUiState.ItemUiState) this.secondArg);
        }
    }
}

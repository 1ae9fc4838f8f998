/*
 * Wraps one state object in a no-argument Function0. On each call it returns whatever the static
 * function chosen by classId computes from that object. The state is cast on every call, so it
 * must be the PagerState, BannerModuleUiState, ListModuleUiState, TopRatingsModuleUiState or
 * LazyListState that the classId's case expects.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class ModuleStateSupplier implements Function0 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    /**
     * The same object is handed over on each call, so the value returned reflects the object as it
     * stands when invoke runs, not when the supplier was built.
     */
    public final Object state;

    public ModuleStateSupplier(Object state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return WheelBannerKt$WheelBanner$1$1$1$1$1$1.currentPageOf((PagerState) this.state);
            case 1:
                return BannerModuleKt.getPageCount((BannerModuleUiState) this.state);
            case 2:
                return ListModuleKt.countCards((ListModuleUiState) this.state);
            case 3:
                return TopRatingsModuleKt.getCardCount((TopRatingsModuleUiState) this.state);
            // Any classId other than 0 to 3 treats the state as a LazyListState.
            default:
                return VideoModuleKt.isRowScrolling((LazyListState) this.state);
        }
    }
}

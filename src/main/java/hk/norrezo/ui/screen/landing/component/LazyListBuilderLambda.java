/*
 * Turns a module state and a callback into a LazyListScope builder block. invoke casts its
 * argument to LazyListScope and calls one populate function with the stored state, the stored
 * callback and that scope. Because state and callback are stored with loose types, each case
 * downcasts them to what its target needs. The values given to the constructor must therefore
 * match the classId chosen.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListBuilderLambda implements Function1 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    /**
     * Typed as kotlin.Function so one field can hold the Function1 used by cases 0 to 3 and the
     * Function2 used by the default case.
     */
    public final Function callback;
    public final Object state;

    public LazyListBuilderLambda(Object state, Function callback, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function function = this.callback;
        Object obj2 = this.state;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (this.classId) {
            case 0:
                return BannerModuleKt.populateBannerRow((BannerModuleUiState) obj2, (Function1) function, lazyListScope);
            case 1:
                return BlockModuleKt.populateBlockRow((BlockModuleUiState) obj2, (Function1) function, lazyListScope);
            case 2:
                return GridModuleKt.populateGridRow((GridModuleUiState) obj2, (Function1) function, lazyListScope);
            case 3:
                // Case 3 expects a plain List as its state rather than a UiState object.
                return RecentlyPlayedModuleKt.lazyRowItems((List) obj2, (Function1) function, lazyListScope);
            default:
                return TopChartModuleKt.populateTopChartRow((TopChartModuleUiState) obj2, (Function2) function, lazyListScope);
        }
    }
}

/*
 * Builds graphicsLayer blocks for paged content. Each instance remembers a PagerState and the
 * index of one page. When invoked with a GraphicsLayerScope, it passes those three values to the
 * page transform of one module or list item, chosen by classId. The PagerState object itself is
 * handed over, so the target can read the pager's state at the time the layer block runs.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemKt;

import kotlin.jvm.functions.Function1;

public final class PagerGraphicsLayerLambda implements Function1 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    /**
     * Fixed per instance, so two pages of the same pager need two instances with different
     * indexes.
     */
    public final int page;
    public final PagerState pagerState;

    public PagerGraphicsLayerLambda(PagerState pagerState, int page, int classId) {
        this.classId = classId;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PagerState pagerState = this.pagerState;
        int pageIndex = this.page;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (this.classId) {
            case 0:
                return BannerModuleKt.applyPageTransform(pagerState, pageIndex, graphicsLayerScope);
            case 1:
                return ListModuleKt.applyPageTransform(pagerState, pageIndex, graphicsLayerScope);
            case 2:
                return TopRatingsModuleKt.applyPageScale(pagerState, pageIndex, graphicsLayerScope);
            case 3:
                return ArtistListItemKt.applyPageTransform(pagerState, pageIndex, graphicsLayerScope);
            // Every classId other than 0 to 3 uses the GridListItemKt transform.
            default:
                return GridListItemKt.applyPageTransform(pagerState, pageIndex, graphicsLayerScope);
        }
    }
}

/*
 * Binds a BannerModuleUiState, a click callback and an int named changed into a Function2 that is
 * called with a Composer and an Integer. It forwards all five values to one of four BannerModuleKt
 * recompose functions selected by classId. The three captured values are fixed at construction and
 * reused on each call, while the Composer and Integer vary per call.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    public final int changed;
    public final Function1 onClick;
    public final BannerModuleUiState state;

    public BannerContentLambda(BannerModuleUiState bannerModuleUiState, Function1 onClick, int changed, int classId) {
        this.classId = classId;
        this.state = bannerModuleUiState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BannerModuleUiState bannerModuleUiState = this.state;
        Function1 onClick = this.onClick;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, since a null would throw on unboxing
        // here before any case runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return BannerModuleKt.recomposeBannerModule(bannerModuleUiState, onClick, changed, composer, intValue);
            case 1:
                return BannerModuleKt.recomposeBannerPager(bannerModuleUiState, onClick, changed, composer, intValue);
            case 2:
                return BannerModuleKt.recomposeBannerList(bannerModuleUiState, onClick, changed, composer, intValue);
            // Every classId other than 0, 1 and 2 reaches recomposeBannerContent.
            default:
                return BannerModuleKt.recomposeBannerContent(bannerModuleUiState, onClick, changed, composer, intValue);
        }
    }
}

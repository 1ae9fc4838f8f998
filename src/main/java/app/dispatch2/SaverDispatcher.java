/*
 * Forwards a two-argument call to one of thirty functions picked by kind, with nothing else
 * captured. Kinds 0 to 4 take a Composer and an Integer, and kind 8 takes a LazyGridItemSpanScope
 * and an Integer. The rest take a SaverScope and a value of the type that branch names, ranging
 * from list, grid and carousel states to text styling values. Since kind is the only field, two
 * instances with the same kind behave identically.
 */
package app.dispatch2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldDestinationItem;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigatorKt;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldStateImpl;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;

import hk.norrezo.ui.screen.account.login.component.ComposableSingletons$ConfirmSwitchAccountDialogKt;
import hk.norrezo.ui.screen.profile.artist.main.component.ComposableSingletons$FunctionBarKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Shared two-argument lambda without captures (composable singletons and state savers); {@code kind} selects the call. */
public final class SaverDispatcher implements Function2 {
    /**
     * Values 0 through 28 have explicit cases; any other int reaches the default TextAlign branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast per branch, so a caller must supply the pair of types its kind
        // expects, or invoke throws ClassCastException.
        switch (this.kind) {
            // Kinds 0 to 2 all call into ComposableSingletons$ConfirmSwitchAccountDialogKt, and
            // kinds 3 and 4 call into ComposableSingletons$FunctionBarKt, each with only the
            // Composer and the Integer.
            case 0: return ComposableSingletons$ConfirmSwitchAccountDialogKt.titleContent((Composer) p1, (Integer) p2);
            case 1: return ComposableSingletons$ConfirmSwitchAccountDialogKt.textContent((Composer) p1, (Integer) p2);
            case 2: return ComposableSingletons$ConfirmSwitchAccountDialogKt.confirmButtonContent((Composer) p1, (Integer) p2);
            case 3: return ComposableSingletons$FunctionBarKt.functionBarSample((Composer) p1, (Integer) p2);
            case 4: return ComposableSingletons$FunctionBarKt.windowSizePreview((Composer) p1, (Integer) p2);
            case 5: return LazyListState.b((SaverScope) p1, (LazyListState) p2);
            case 6: return ((LazyListState.Companion) null).c((SaverScope) p1, (LazyListState) p2);
            case 7: return ((LazyListState.Companion) null).a((SaverScope) p1, (LazyListState) p2);
            case 8: {
                // The scope arrives first but is passed second: LazyGridIntervalContent.j takes
                // the Integer before the scope, so this branch swaps the two arguments.
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p1;
                return LazyGridIntervalContent.j((Integer) p2, scope);
            }
            // Kinds 9 to 11 repeat for LazyGridState the same three-call pattern that kinds 5 to 7
            // use for LazyListState.
            case 9: return LazyGridState.a((SaverScope) p1, (LazyGridState) p2);
            case 10: return ((LazyGridState.Companion) null).b((SaverScope) p1, (LazyGridState) p2);
            case 11: return ((LazyGridState.Companion) null).a((SaverScope) p1, (LazyGridState) p2);
            case 12: return LazyStaggeredGridState.a((SaverScope) p1, (LazyStaggeredGridState) p2);
            case 13: return SelectionRegistrarImpl.d((SaverScope) p1, (SelectionRegistrarImpl) p2);
            case 14: return ThreePaneScaffoldNavigatorKt.b((SaverScope) p1, (ThreePaneScaffoldDestinationItem) p2);
            case 15: return ((NavigationSuiteScaffoldStateImpl.Companion) null).b((SaverScope) p1, (NavigationSuiteScaffoldState) p2);
            case 16: return CarouselPagerState.g((SaverScope) p1, (CarouselPagerState) p2);
            case 17: return CarouselState.c((SaverScope) p1, (CarouselState) p2);
            case 18: return PullToRefreshStateImpl.a((SaverScope) p1, (PullToRefreshStateImpl) p2);
            // Kinds 19 to 28 and the default all call SaversKt, each with the SaverScope first and
            // the branch's typed value second.
            case 19: return SaversKt.n((SaverScope) p1, (AnnotatedString) p2);
            // Worked example: new SaverDispatcher(20).invoke(scope, decoration) reaches this case
            // and returns SaversKt.p(scope, decoration).
            case 20: return SaversKt.p((SaverScope) p1, (TextDecoration) p2);
            case 21: return SaversKt.g((SaverScope) p1, (TextGeometricTransform) p2);
            case 22: return SaversKt.e((SaverScope) p1, (TextIndent) p2);
            case 23: return SaversKt.W((SaverScope) p1, (FontWeight) p2);
            case 24: return SaversKt.Y((SaverScope) p1, (LinkAnnotation.Url) p2);
            case 25: return SaversKt.Z((SaverScope) p1, (BaselineShift) p2);
            case 26: return SaversKt.g0((SaverScope) p1, (List) p2);
            case 27: return SaversKt.X((SaverScope) p1, (TextRange) p2);
            case 28: return SaversKt.v((SaverScope) p1, (Shadow) p2);
            default: return SaversKt.C((SaverScope) p1, (TextAlign) p2);
        }
    }

    /**
     * Any int is accepted here; an out-of-range value is not rejected but simply selects the
     * default branch when invoke runs.
     */
    public SaverDispatcher(int kind) {
        this.kind = kind;
    }
}

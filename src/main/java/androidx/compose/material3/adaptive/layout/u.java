/*
 * Follows the same pattern as the value-based scaffold wrapper, but captures a
 * ThreePaneScaffoldState in place of a fixed value. It stores the directive, three pane lambdas,
 * modifier, drag-handle lambda, expansion state and two int flags. When it is invoked with a
 * Composer and a boxed int, it passes all of them to either the list-detail or the supporting-pane
 * function. The stored id chooses which one, and the argument order is the same for both.
 */
package androidx.compose.material3.adaptive.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class u implements Function2 {
    public final int a;
    public final PaneScaffoldDirective b;
    public final ThreePaneScaffoldState c;
    public final Function3 d;
    public final Function3 e;
    public final Modifier f;
    public final Function3 g;
    public final Function4 h;
    public final PaneExpansionState i;
    public final int j;
    public final int k;

    public u(PaneScaffoldDirective directive, ThreePaneScaffoldState state, Function3 firstPane, Function3 secondPane, Modifier modifier, Function3 thirdPane, Function4 paneExpansionDragHandle, PaneExpansionState paneExpansionState, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = directive;
        this.c = state;
        this.d = firstPane;
        this.e = secondPane;
        this.f = modifier;
        this.g = thirdPane;
        this.h = paneExpansionDragHandle;
        this.i = paneExpansionState;
        this.j = changed;
        this.k = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // Only id 0 reaches ListDetailPaneScaffoldKt.d; every other id runs
        // SupportingPaneScaffoldKt.d. The second argument must be an Integer for the unboxing to
        // succeed.
        switch (this.a) {
            case 0:
                obj3 = ListDetailPaneScaffoldKt.d(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
                break;
            default:
                obj3 = SupportingPaneScaffoldKt.d(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        return obj3;
    }
}

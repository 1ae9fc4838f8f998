/*
 * Captures everything needed to lay out a three-pane scaffold from a fixed ThreePaneScaffoldValue:
 * the directive, the three pane content lambdas, the modifier, the drag-handle lambda, the
 * expansion state and two int flags. It is invoked with a Composer and a boxed int. The stored id
 * decides whether the list-detail or the supporting-pane function receives the full argument list.
 * Both calls take the arguments in the same order, ending with the composer and the unboxed int.
 */
package androidx.compose.material3.adaptive.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class t implements Function2 {
    public final int a;
    public final PaneScaffoldDirective b;
    public final ThreePaneScaffoldValue c;
    public final Function3 d;
    public final Function3 e;
    public final Modifier f;
    public final Function3 g;
    public final Function4 h;
    public final PaneExpansionState i;
    public final int j;
    public final int k;

    /**
     * The modifier parameter sits between the second and third panes, and the constructor keeps
     * that order in the fields d, e, f and g, which invoke passes on unchanged.
     */
    public t(PaneScaffoldDirective directive, ThreePaneScaffoldValue value, Function3 firstPane, Function3 secondPane, Modifier modifier, Function3 thirdPane, Function4 paneExpansionDragHandle, PaneExpansionState paneExpansionState, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = directive;
        this.c = value;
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
        // Id 0 goes to the list-detail call, and every other id goes to the supporting-pane call.
        switch (this.a) {
            case 0:
                obj3 = ListDetailPaneScaffoldKt.b(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
                break;
            default:
                obj3 = SupportingPaneScaffoldKt.c(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        // The callee's result passes through unchanged, so any value it returns, including null,
        // reaches the caller.
        return obj3;
    }
}

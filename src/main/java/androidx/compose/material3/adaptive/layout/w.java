package androidx.compose.material3.adaptive.layout;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyUiState;
import hk.norrezo.ui.screen.setting.running.main.RunningScreenKt;
import hk.norrezo.ui.screen.setting.running.main.RunningUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores six untyped values and a branch id. invoke casts the values to the types one of three
 * static methods needs, then passes them along with the single argument. For id 0 the argument is
 * a SemanticsPropertyReceiver; for the others it is a LazyListScope.
 */
public final class w implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    /**
     * The general constructor stores its arguments into b through g in parameter order. invoke
     * then casts each field according to the id, so the caller must supply values that fit the
     * chosen branch.
     */
    public w(Object first, Object second, Object third, Function1 fourth, Function1 fifth, Function sixth, int classId) {
        this.a = classId;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
        this.g = sixth;
    }

    /**
     * This constructor always sets id 0. It stores the anchor in e and the third string in d,
     * which is the reverse of their parameter order. invoke's case 0 reads e as the anchor and d
     * as the string, so the two must change together.
     */
    public w(String first, String second, PaneExpansionAnchor anchor, String third, CoroutineScope scope, PaneExpansionState state) {
        this.a = 0;
        this.b = first;
        this.c = second;
        this.e = anchor;
        this.d = third;
        this.f = scope;
        this.g = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 gets three strings, an anchor, a scope and a state. Id 1 gets a TherapyUiState, a
        // MutableState and four Function1 values. Any other id gets a RunningUiState with two
        // Function0 values and three Function1 values.
        switch (this.a) {
            case 0:
                return PaneExpansionDraggableModifierKt.a((String) this.b, (String) this.c, (PaneExpansionAnchor) this.e, (String) this.d, (CoroutineScope) this.f, (PaneExpansionState) this.g, (SemanticsPropertyReceiver) obj);
            case 1:
                return TherapyScreenKt.e((TherapyUiState) this.b, (Function1) this.c, (MutableState) this.d, (Function1) this.e, (Function1) this.f, (Function1) this.g, (LazyListScope) obj);
            default:
                return RunningScreenKt.o((Function0) this.b, (RunningUiState) this.c, (Function1) this.d, (Function1) this.e, (Function1) this.f, (Function0) this.g, (LazyListScope) obj);
        }
    }
}

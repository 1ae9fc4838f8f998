/*
 * Adapts thirty single-argument routines, all but one of them on SaversKt, to one Function1 type
 * so a single class can stand in for each of them. The constructor stores an integer once, and
 * every invoke call switches on it, forwards the argument and returns the routine's result
 * unchanged.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

// Shared one-argument function; the selector chosen at construction picks the target.
public final class c implements Function1 {

    /**
     * Selector; final, so an instance keeps the same target for its whole lifetime.
     */
    public final int a;

    @Override
    public final Object invoke(Object o) {
        switch (this.a) {
            case 0:
                // Only this case casts its argument, so a non-ParagraphInfo input fails here with
                // ClassCastException. The SaversKt cases receive the raw Object.
                return MultiParagraphKt.a((ParagraphInfo) o);
            case 1:
                return SaversKt.x(o);
            case 2:
                return SaversKt.k(o);
            case 3:
                return SaversKt.G(o);
            case 4:
                return SaversKt.j0(o);
            case 5:
                return SaversKt.D(o);
            case 6:
                return SaversKt.B(o);
            case 7:
                return SaversKt.c0(o);
            case 8:
                return SaversKt.w(o);
            case 9:
                return SaversKt.L(o);
            case 10:
                return SaversKt.h(o);
            case 11:
                return SaversKt.J(o);
            case 12:
                return SaversKt.b0(o);
            case 13:
                return SaversKt.I(o);
            case 14:
                return SaversKt.f0(o);
            case 15:
                return SaversKt.b(o);
            case 16:
                return SaversKt.d(o);
            case 17:
                return SaversKt.S(o);
            case 18:
                return SaversKt.T(o);
            case 19:
                return SaversKt.q(o);
            case 20:
                return SaversKt.o(o);
            case 21:
                return SaversKt.f(o);
            case 22:
                return SaversKt.i0(o);
            case 23:
                return SaversKt.z(o);
            case 24:
                return SaversKt.F(o);
            case 25:
                return SaversKt.P(o);
            case 26:
                return SaversKt.A(o);
            case 27:
                return SaversKt.E(o);
            case 28:
                return SaversKt.a(o);
            default:
                // Reached by 29 and by any other unlisted selector, including negative values.
                return SaversKt.y(o);
        }
    }

    public c(int i) {
        this.a = i;
    }
}

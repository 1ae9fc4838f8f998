package androidx.compose.ui.text;

import kotlin.jvm.functions.Function0;

// Lazily computes one of the two intrinsic widths of the given paragraph intrinsics.
public final class b implements Function0 {

    /**
     * Selector: 0 picks b, any other value picks a; fixed at construction.
     */
    public final int a;

    public final MultiParagraphIntrinsics b;

    @Override
    public final Object invoke() {
        // Each call recomputes; any caching happens in the caller.
        switch (this.a) {
            case 0:
                return MultiParagraphIntrinsics.b(this.b);
            default:
                return MultiParagraphIntrinsics.a(this.b);
        }
    }

    public b(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.a = i;
        this.b = multiParagraphIntrinsics;
    }
}

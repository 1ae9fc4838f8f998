/*
 * Turns a selector into a no-argument Function0 whose invoke returns the result of one of six
 * static calls, with no other captured state.
 */
package androidx.activity.compose;

import kotlin.jvm.functions.Function0;

public final class g implements Function0 {
    public final int a;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ComposeBackHandler.a();
            case 1:
                return ActivityResultRegistryKt.c();
            case 2:
                return LocalActivityResultRegistryOwner.a();
            case 3:
                return LocalFullyDrawnReporterOwner.a();
            case 4:
                return LocalOnBackPressedDispatcherOwner.a();
            // Selector 5, and any value outside 0 to 4, reaches ReportDrawnKt.e.
            default:
                return ReportDrawnKt.e();
        }
    }

    public g(int index) {
        this.a = index;
    }
}

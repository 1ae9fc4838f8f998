/*
 * Captures one String and applies it to a SemanticsPropertyReceiver through one of three targets:
 * BasicTooltipKt.e for caseId 0, CanvasKt.b for 1, and ImageKt.b for any other value.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1String implements Function1 {
    public final int caseId;
    /**
     * The same text goes to whichever target caseId selects; it is fixed after construction.
     */
    public final String text;

    public DispatchingFunction1String(String text, int caseId) {
        this.caseId = caseId;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.caseId) {
            case 0:
                return BasicTooltipKt.e(this.text, (SemanticsPropertyReceiver) receiver);
            case 1:
                return CanvasKt.b(this.text, (SemanticsPropertyReceiver) receiver);
            default:
                return ImageKt.b(this.text, (SemanticsPropertyReceiver) receiver);
        }
    }
}

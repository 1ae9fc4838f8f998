/*
 * Pairs a content lambda with a modifier as a composable body that takes a Composer and an int, so
 * one of three marquee layouts (plain, row or item, chosen by kind) can use them later. The inner
 * Function3 is passed on unchanged, and this class never calls it directly.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarqueeContent implements Function2 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final Function3 content;
    public final Modifier modifier;

    public MarqueeContent(Function3 content, Modifier modifier, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 select the plain and row forms; 2 and any other value fall through to the
        // item form.
        switch (this.kind) {
            case 0:
                return MarqueeTextKt.marqueeContent(this.content, this.modifier, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MarqueeTextKt.marqueeRowContent(this.content, this.modifier, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MarqueeTextKt.marqueeItemContent(this.content, this.modifier, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

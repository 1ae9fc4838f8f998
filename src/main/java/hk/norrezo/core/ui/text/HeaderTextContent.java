/*
 * Captures a modifier, text, two color values and a min/max line pair so that a header text
 * composable can run later with a Composer and an int. Kind 0 calls the header function in this
 * package, and any other kind calls the list package's implementation. Both targets receive
 * identical arguments in the same order.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class HeaderTextContent implements Function2 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long background;
    public final int minLines;
    public final int maxLines;

    /**
     * Although kind is the last parameter, it is assigned first. Nothing here checks that minLines
     * is at most maxLines, so swapped values are forwarded unchanged.
     */
    public HeaderTextContent(Modifier modifier, String text, long color, long background, int minLines, int maxLines, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.background = background;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return HeaderTextKt.updateHeaderText(this.modifier, this.text, this.color, this.background, this.minLines, this.maxLines, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The fully qualified name is needed because the HeaderTextKt in this package
                // would otherwise shadow the list package's class of the same name.
                return hk.norrezo.core.ui.list.HeaderTextKt.HeaderTextImpl(this.modifier, this.text, this.color, this.background, this.minLines, this.maxLines, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

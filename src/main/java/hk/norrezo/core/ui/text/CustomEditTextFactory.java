/*
 * Creates an edit-text view from a Context, using the text, line settings, color and click
 * callback fixed when this factory object is built.
 */
package hk.norrezo.core.ui.text;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class CustomEditTextFactory implements Function1 {
    public final boolean singleLine;
    public final int maxLines;
    public final String text;
    public final int color;
    public final Function1 onClick;

    /**
     * Arguments are reordered when forwarded: createEditText takes singleLine first, then
     * maxLines, text, color and onClick, with the Context last.
     */
    public CustomEditTextFactory(String text, int maxLines, int color, boolean singleLine, Function1 onClick) {
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.text = text;
        this.color = color;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CustomEditTextKt.createEditText(this.singleLine, this.maxLines, this.text, this.color, this.onClick, (Context) obj);
    }
}

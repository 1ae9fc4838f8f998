/*
 * Stores the parts of a labelled button (a label, two long colours, and either a Modifier or a
 * Painter) and replays them into a row-scoped button body. The first constructor stores a Modifier
 * with a caller-chosen selector: 0 for the outlined text button, 1 for the plain text button. The
 * second stores a Painter and always sets 2, which the default branch sends to the green button.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function3;

public final class OutlinedTextButtonContent implements Function3 {
    public final long $borderColor;
    /**
     * Typed Object because it holds the Modifier from the first constructor or the Painter from
     * the second, and invoke casts it according to the selector.
     */
    public final Object $icon;
    public final String $labelText;
    public final long $textColor;
    // selects which composable invoke() forwards to
    public final int switching_field;

    public OutlinedTextButtonContent(Modifier modifier, String labelText, long textColor, long borderColor, int i) {
        this.switching_field = i;
        this.$icon = modifier;
        this.$labelText = labelText;
        this.$textColor = textColor;
        this.$borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                return OutlinedTextButtonKt.invokeOutlinedTextButtonContent((Modifier) this.$icon, this.$labelText, this.$textColor, this.$borderColor, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return TextButtonKt.invokeTextButtonContent((Modifier) this.$icon, this.$labelText, this.$textColor, this.$borderColor, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // GreenButtonKt takes the text colour before the label, the reverse of the other
                // two targets, matching the second constructor's parameter order.
                return GreenButtonKt.invokeGreenButtonContent((Painter) this.$icon, this.$textColor, this.$labelText, this.$borderColor, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public OutlinedTextButtonContent(Painter painter, long textColor, String labelText, long borderColor) {
        this.switching_field = 2;
        this.$icon = painter;
        this.$textColor = textColor;
        this.$labelText = labelText;
        this.$borderColor = borderColor;
    }
}

/*
 * Holds two captured values, and when invoked with one argument it casts all three to the types
 * the caseId-selected target expects and returns that target's result. Cases 0 to 3 each have
 * their own target, and any other caseId goes to FocusableNode.a. The argument must be a Context
 * for case 0, a Throwable for case 1 and the default, and a ContentDrawScope for cases 2 and 3.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchingFunction1(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.caseId) {
            case 0:
                return AndroidExternalSurface_androidKt.b((Function1) this.first, (AndroidExternalSurfaceState) this.second, (Context) p);
            case 1:
                // This case and the default share one shape: an interaction source, an interaction
                // and a Throwable argument.
                return AbstractClickableNode.c((MutableInteractionSource) this.first, (PressInteraction.Cancel) this.second, (Throwable) p);
            case 2:
                // Cases 2 and 3 both pair a Brush with a shape: a Path here, an Outline.Generic in
                // case 3.
                return BorderModifierNode.a((Path) this.first, (Brush) this.second, (ContentDrawScope) p);
            case 3:
                return BorderModifierNode.e((Outline.Generic) this.first, (Brush) this.second, (ContentDrawScope) p);
            default:
                return FocusableNode.a((MutableInteractionSource) this.first, (Interaction) this.second, (Throwable) p);
        }
    }
}

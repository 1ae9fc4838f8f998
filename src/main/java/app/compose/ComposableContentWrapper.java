/*
 * Adapts one captured content lambda to the two-argument (Composer, changed) shape and forwards it
 * to one of three composables chosen by the int fixed at construction. Each invoke reads kind
 * again and passes content through unchanged.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.WindowSizeProviderKt;
import hk.norrezo.core.ui.theme.ThemeM3Kt;

import kotlin.jvm.functions.Function2;

/**
 * Shared {@code (Composer, changed)} lambda wrapping one content lambda; {@code kind} selects the
 * composable that is called with it.
 */
public final class ComposableContentWrapper implements Function2 {
    public final Function2 content;
    public final int kind;

    public ComposableContentWrapper(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ThemeM3Kt.themedContentLambda((Composer) composer, (Integer) changed, this.content);
            case 1:
                return WindowSizeProviderKt.previewContentLambda((Composer) composer, (Integer) changed, this.content);
            // Any kind other than 0 or 1 lands here and goes to windowSizeContentLambda, not only
            // kind 2.
            default:
                return WindowSizeProviderKt.windowSizeContentLambda((Composer) composer, (Integer) changed, this.content);
        }
    }
}

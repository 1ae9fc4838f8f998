/*
 * Adapts a stored callback and index into a one-argument function; kind decides whether the
 * argument is treated as an Offset for the tap handler or LayoutCoordinates for the positioning
 * handler, and the callback is cast to Function1 or Function2 to match.
 */
package hk.norrezo.feature.rating.components;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LogoLayoutLambda implements Function1 {
    // Selects which handler the shared lambda class forwards to
    public final int kind;
    /**
     * Typed as the common Function supertype so both arities fit one field.
     */
    public final /* synthetic */ Function callback;
    public final /* synthetic */ int index;

    public /* synthetic */ LogoLayoutLambda(Function callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return On9LogoGroupKt$On9LogoGroup$2$1$2$1.onTapped$lambda$1((Function1) this.callback, this.index, (Offset) obj);
            default:
                return On9LogoGroupKt.onLayoutPositioned((Function2) this.callback, this.index, (LayoutCoordinates) obj);
        }
    }
}

/*
 * Adapts a three-argument function call into one of two screen composables, both fed the ui state,
 * callback and mutable state held by this instance. The branch fixed at construction picks the
 * target: 0 forwards a RowScope to the top bar actions, any other value forwards PaddingValues to
 * the content.
 */
package hk.norrezo.ui.screen.collection.video.main;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared lambda: branch 0 renders the top bar actions, any other branch the screen content.
public final class VideoScreenContentLambda implements Function3 {
    /**
     * Read on every invoke and never changed; only 0 is special, so 1 or any other int selects the
     * content path.
     */
    public final int branch;
    public final VideoUiState uiState;
    public final Function1 function;
    public final MutableState mutableState;

    public VideoScreenContentLambda(VideoUiState videoUiState, Function1 function1, MutableState mutableState, int branch) {
        this.branch = branch;
        this.uiState = videoUiState;
        this.function = function1;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (branch) {
            case 0:
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                // The third argument must be a boxed Integer, so a null here throws on unboxing;
                // wrong types for the first or second argument throw ClassCastException.
                int intValue = ((Integer) third).intValue();
                return VideoScreenKt.access$TopBarActions(this.uiState, this.function, this.mutableState, rowScope, composer, intValue);
            default:
                PaddingValues paddingValues = (PaddingValues) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                return VideoScreenKt.access$VideoContent(this.uiState, this.function, this.mutableState, paddingValues, composer2, intValue2);
        }
    }
}

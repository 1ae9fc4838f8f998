/*
 * Supplies two composable bodies that share one audio UI state and one callback, picked by an
 * index fixed at construction. Index 0 draws the filter menu in a column scope, and any other
 * index draws the function bar item in a lazy list item scope. The scope, composer and integer
 * flags arrive untyped, and each branch casts them.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.audio.main.component.BodyKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AudioBodyContent implements Function3 {
    public final int index;
    public final Function1 callback;
    public final AudioUiState uiState;

    public AudioBodyContent(AudioUiState audioUiState, Function1 callback, int index) {
        this.index = index;
        this.uiState = audioUiState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // The scope must be a ColumnScope here; a scope of any other type throws
                // ClassCastException before the menu is composed.
                return AudioScreenKt.composeFilterMenu(this.uiState, this.callback, (ColumnScope) scope, (Composer) composer, ((Integer) flags).intValue());
            default:
                return BodyKt.functionBarItem(this.uiState, this.callback, (LazyItemScope) scope, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}

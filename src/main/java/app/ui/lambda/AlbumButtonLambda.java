/*
 * Adapts a two-argument Kotlin function call into either a download button composable or an album
 * header composable, chosen by kind. Three untyped slots and the changed and defaults ints are
 * captured at construction, and what the slots hold depends on kind. The Composer and int come
 * from each call.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.download.main.component.ButtonKt;
import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.album.component.HeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlbumButtonLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * For kind 0 these slots hold a Modifier, a String and an Integer. Otherwise they hold header
     * state and two Function0 callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    public AlbumButtonLambda(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The slots are cast only when invoked, so a slot of the wrong type throws
                // ClassCastException here and not in the constructor.
                return ButtonKt.buttonLambda((Modifier) this.first, (String) this.second, (Integer) this.third, this.changed, this.defaults, composer, intValue);
            default:
                return HeaderKt.recomposeHeader((AlbumUiState.HeaderUiState) this.first, (Function0) this.second, (Function0) this.third, this.changed, this.defaults, composer, intValue);
        }
    }
}

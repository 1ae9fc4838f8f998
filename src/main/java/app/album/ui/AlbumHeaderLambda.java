/*
 * Adapts a two-argument Kotlin function call into one of two album header thumbnail composables,
 * chosen by kind. Each call forwards the header state stored at construction, plus the Composer
 * and int it receives.
 */
package app.album.ui;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.album.component.HeaderKt;

import kotlin.jvm.functions.Function2;

public final class AlbumHeaderLambda implements Function2 {
    // Selects which header composable this lambda forwards to.
    public final int kind;
    public final AlbumUiState.HeaderUiState state;

    public AlbumHeaderLambda(AlbumUiState.HeaderUiState headerUiState, int kind) {
        this.kind = kind;
        this.state = headerUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException, and a null second argument
        // throws NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return HeaderKt.renderCompactThumbnail(this.state, composer, intValue);
            // Any kind other than 0, such as 1 or -5, falls through to the wide thumbnail.
            default:
                return HeaderKt.renderWideThumbnail(this.state, composer, intValue);
        }
    }
}

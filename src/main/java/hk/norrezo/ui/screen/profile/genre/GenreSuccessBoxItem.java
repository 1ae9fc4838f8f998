/*
 * Wraps one of two GenreScreenKt header renderers as a three-argument Kotlin function over a
 * GenreUiState.Success. invoke casts its untyped arguments to a BoxScope, a Composer and a boxed
 * int, then calls the portrait or landscape header with the stored state.
 */
package hk.norrezo.ui.screen.profile.genre;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GenreSuccessBoxItem implements Function3 {
    // Selects which header composable this instance renders.
    public final int classId;
    public final GenreUiState.Success success;

    public GenreSuccessBoxItem(GenreUiState.Success success, int classId) {
        this.classId = classId;
        this.success = success;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        GenreUiState.Success success = this.success;
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // 0 selects the portrait header and every other value selects landscape; the casts above
        // run first, so a wrong argument type fails on either branch.
        switch (this.classId) {
            case 0:
                return GenreScreenKt.portraitHeaderContent(success, boxScope, composer, intValue);
            default:
                return GenreScreenKt.landscapeHeaderContent(success, boxScope, composer, intValue);
        }
    }
}

/*
 * Adapts one lazy-list row of the profile body to a three-argument Kotlin function, so a single
 * class can stand for several row renderers. The constructor fixes a UI state, a callback and a
 * selector. Each invoke casts its untyped arguments to a LazyItemScope, a Composer and a boxed
 * int. It then hands them, with the stored state and callback, to the ProfileBodyKt function
 * picked by the selector.
 */
package hk.norrezo.ui.screen.profile.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileBodyItem implements Function3 {
    // Selects which row composable this instance renders.
    public final int classId;
    /**
     * Callback passed unchanged to whichever row function the selector picks.
     */
    public final Function1 function;
    /**
     * Must be the ModuleUiState subtype that matches classId, or the cast in invoke throws
     * ClassCastException.
     */
    public final ModuleUiState state;

    /**
     * Parameter order (state, callback, selector) differs from the field order, so check call
     * sites when editing either.
     */
    public ProfileBodyItem(ModuleUiState moduleUiState, Function1 function1, int classId) {
        this.classId = classId;
        this.state = moduleUiState;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // 0 is the button row, 1 the banner row and 2 the module header; any other value,
        // negatives included, falls through to the video row.
        switch (this.classId) {
            case 0:
                ModuleUiState.ButtonRowUiState buttonRowUiState = (ModuleUiState.ButtonRowUiState) this.state;
                return ProfileBodyKt.buttonRowItem(buttonRowUiState, this.function, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                ModuleUiState.BannerRowUiState bannerRowUiState = (ModuleUiState.BannerRowUiState) this.state;
                return ProfileBodyKt.bannerRowItem(bannerRowUiState, this.function, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                ModuleUiState.ModuleHeaderUiState moduleHeaderUiState = (ModuleUiState.ModuleHeaderUiState) this.state;
                return ProfileBodyKt.moduleHeaderItem(moduleHeaderUiState, this.function, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                ModuleUiState.VideoRowUiState videoRowUiState = (ModuleUiState.VideoRowUiState) this.state;
                return ProfileBodyKt.videoRowItem(videoRowUiState, this.function, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}

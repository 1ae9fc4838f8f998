/*
 * Adapts the audio and video module list items of the collection main screen to a three-argument
 * function that takes the item scope, composer and change flags. Selector 0 runs the audio item
 * body and any other value runs the video one. Each receives the stored module state and click
 * callback.
 */
package hk.norrezo.ui.screen.collection.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModuleItemContent implements Function3 {
    // Selects which item body invoke() runs.
    public final int selector;
    public final MainUiState.ModuleUiState.Default module;
    /**
     * Forwarded unchanged, together with the module, to whichever item body the selector picks.
     */
    public final Function1 onClick;

    public ModuleItemContent(MainUiState.ModuleUiState.Default module, Function1 onClick, int selector) {
        this.selector = selector;
        this.module = module;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return MainScreenKt.audioModuleItem$lambda$20$lambda$19(this.module, this.onClick, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MainScreenKt.videoModuleItem$lambda$22$lambda$21(this.module, this.onClick, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}

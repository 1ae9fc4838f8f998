/*
 * Captures an enabled flag, a click callback and a changed-flags integer so that Compose can
 * re-run a composable with a fresh composer. Variant 0 re-runs the favourite button and any other
 * variant re-runs the auto-delete section.
 */
package favourite.section;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.button.collection.FavouriteButtonKt;
import hk.norrezo.ui.screen.download.main.component.AutoDeleteSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionComposableLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Kept separate from the integer passed to invoke. This stored value is passed as the third
     * argument, while the one received at invoke time goes last.
     */
    public final int changedFlags;

    public ToggleSectionComposableLambda(boolean enabled, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = (Integer) changed;
        switch (this.variant) {
            case 0:
                return FavouriteButtonKt.restartFavouriteButtonFlag(enabled, onClick, changedFlags, composer, intValue);
            default:
                return AutoDeleteSectionKt.rebuildAutoDeleteSection(enabled, onClick, changedFlags, composer, intValue);
        }
    }
}

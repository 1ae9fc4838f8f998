/*
 * Holds two captured values and an int. When called with a Composer and a boxed int, it passes all
 * five to one of four composable functions chosen by the id. The first and second fields are
 * untyped and are cast in each branch. Ids 0 to 2 expect a UI state and a callback, and the
 * default branch expects a BoxScope and a successful annual state.
 */
package compose;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.component.BadgeUiState;
import hk.norrezo.ui.screen.account.device.component.DeviceListItemKt;
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState;
import hk.norrezo.ui.screen.player.video.component.timebar.AdaptiveTimeBarKt;
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState;
import hk.norrezo.ui.screen.profile.album.component.BadgesKt;
import hk.norrezo.ui.screen.profile.annual.AnnualUiState;
import hk.norrezo.ui.screen.profile.annual.components.PortraitHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// $id selects which composable is invoked with the two captured values.
public final class ComposeContentLambda implements Function2 {
    public final int $id;
    public final Object first;
    public final Object second;
    /**
     * Passed unchanged as the third argument to every target. It is separate from the int that
     * arrives in p2 at call time.
     */
    public final int changed;

    public ComposeContentLambda(Object first, Object second, int changed, int $id) {
        this.$id = $id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The casts succeed only when first and second were built with the types the id expects.
        // For example, id 1 needs a DeviceListItemUiState and a Function0; anything else throws
        // ClassCastException.
        switch ($id) {
            case 0:
                return AdaptiveTimeBarKt.progressBarRecompose((ProgressBarUiState) this.first, (Function1) this.second, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return DeviceListItemKt.BrandListItem((DeviceListItemUiState) this.first, (Function0) this.second, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return BadgesKt.badgeRecompose((BadgeUiState) this.first, (Function0) this.second, this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Id 3 and any other unmatched id end here.
            default:
                return PortraitHeaderKt.PortraitHeader((BoxScope) this.first, (AnnualUiState.Success) this.second, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

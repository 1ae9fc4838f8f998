/*
 * Re-invokes one of three collection filter menus (artist, concert or video) when Compose calls it
 * with a composer and a changed-flags integer. The menu receives the stored column scope, sort
 * order, change callback and two flag integers. Variant 0 selects the artist menu, 1 the concert
 * menu, and every other value the video menu.
 */
package filter.menu;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.constant.SortBy;
import hk.norrezo.feature.filter.collection.artist.ArtistFilterMenuKt;
import hk.norrezo.feature.filter.collection.concert.ConcertFilterMenuKt;
import hk.norrezo.feature.filter.collection.video.VideoFilterMenuKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterMenuLambda implements Function2 {
    public final int variant;
    public final ColumnScope scope;
    public final SortBy sortBy;
    public final Function1 onChange;
    /**
     * modifierFlags and changedFlags are captured at creation and passed in that order ahead of
     * the composer. The integer given to invoke is a separate, later argument.
     */
    public final int modifierFlags;
    public final int changedFlags;

    public FilterMenuLambda(ColumnScope scope, SortBy sortBy, Function1 onChange, int modifierFlags, int changedFlags, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sortBy = sortBy;
        this.onChange = onChange;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // Each case unboxes the changed argument itself. A non-Integer second argument therefore
        // fails with ClassCastException, and a null one with NullPointerException, both inside the
        // chosen case.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) value;
                int intValue = (Integer) changed;
                return ArtistFilterMenuKt.rerenderArtistFilterMenu(scope, sortBy, onChange, modifierFlags, changedFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) value;
                int intValue = (Integer) changed;
                return ConcertFilterMenuKt.rebuildConcertFilterMenu(scope, sortBy, onChange, modifierFlags, changedFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) value;
                int intValue = (Integer) changed;
                return VideoFilterMenuKt.recomposeVideoFilterMenu(scope, sortBy, onChange, modifierFlags, changedFlags, composer, intValue);
            }
        }
    }
}

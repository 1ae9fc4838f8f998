/*
 * Restarts either the collection playlist filter menu or the download queue filter menu with the
 * same captured arguments. These are a column scope, expanded and enabled flags with their change
 * callbacks, a sort choice with its callback, and two ints. Kind 0 selects the playlist menu and
 * any other kind the queue menu. Both receive the arguments in identical order, followed by the
 * Composer and the unboxed Integer from the call.
 */
package ui.compose.filter;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.constant.SortBy;
import hk.norrezo.feature.filter.collection.playlist.PlaylistFilterMenuKt;
import hk.norrezo.feature.filter.download.queue.QueueFilterMenuKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterMenuComposeLambda implements Function2 {
    // Selects which filter menu this instance restarts
    public final int kind;
    public final ColumnScope scope;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final boolean enabled;
    public final Function1 onEnabledChange;
    public final SortBy sortBy;
    public final Function1 onSortByChange;
    /**
     * changed and defaults are passed on untouched, in that order, after the sort callback and
     * before the composer. Swapping them would hand each restart function the wrong value.
     */
    public final int changed;
    public final int defaults;

    public FilterMenuComposeLambda(ColumnScope scope, boolean expanded, Function1 onExpandedChange, boolean enabled, Function1 onEnabledChange, SortBy sortBy, Function1 onSortByChange, int changed, int defaults, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.sortBy = sortBy;
        this.onSortByChange = onSortByChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return PlaylistFilterMenuKt.restartPlaylistFilterMenu(this.scope, this.expanded, this.onExpandedChange, this.enabled, this.onEnabledChange, this.sortBy, this.onSortByChange, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return QueueFilterMenuKt.restartQueueFilterMenu(this.scope, this.expanded, this.onExpandedChange, this.enabled, this.onEnabledChange, this.sortBy, this.onSortByChange, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}

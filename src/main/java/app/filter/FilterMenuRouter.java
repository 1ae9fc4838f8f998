/*
 * Routes one Compose content call to one of three filter menus (album, audio, user playlist),
 * chosen by an integer kind fixed at construction. The constructor captures the scope, the
 * expanded flag, the sort state, both callbacks and two ints. Later, invoke receives the Composer
 * and change flags and forwards every captured value, in the same order, to the chosen menu
 * function. Instances hold no mutable state.
 */
package app.filter;

import hk.norrezo.core.constant.SortBy;
import hk.norrezo.feature.filter.collection.album.AlbumFilterMenuKt;
import hk.norrezo.feature.filter.collection.audio.AudioFilterMenuKt;
import hk.norrezo.feature.filter.collection.userplaylist.UserPlaylistFilterMenuKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterMenuRouter implements Function2 {

    /**
     * Selects the target: 0 is the album menu, 1 the audio menu, and any other value, negatives
     * included, the user-playlist menu.
     */
    public final int kind;
    public final androidx.compose.foundation.layout.ColumnScope scope;
    public final boolean expanded;
    public final Function1 onFilterChange;
    public final SortBy sortBy;
    public final Function1 onSortChange;
    public final int firstArg;
    public final int secondArg;

    public FilterMenuRouter(androidx.compose.foundation.layout.ColumnScope scope, boolean expanded, Function1 onFilterChange, SortBy sortBy, Function1 onSortChange, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.expanded = expanded;
        this.onFilterChange = onFilterChange;
        this.sortBy = sortBy;
        this.onSortChange = onSortChange;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // Unboxing throws NullPointerException if second is null, and the cast throws
        // ClassCastException if it is not an Integer.
        int changed = (Integer) second;
        switch (this.kind) {
            case 0: {
                return AlbumFilterMenuKt.recomposeAlbumFilterMenu(scope, expanded, onFilterChange, sortBy, onSortChange, firstArg, secondArg, composer, changed);
            }
            case 1: {
                return AudioFilterMenuKt.rerenderAudioFilterMenu(scope, expanded, onFilterChange, sortBy, onSortChange, firstArg, secondArg, composer, changed);
            }
            default: {
                return UserPlaylistFilterMenuKt.recomposeUserPlaylistFilterMenu(scope, expanded, onFilterChange, sortBy, onSortChange, firstArg, secondArg, composer, changed);
            }
        }
    }
}

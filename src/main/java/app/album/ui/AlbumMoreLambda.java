/*
 * Adapts a three-argument Kotlin function call into one of four album menu-item composables,
 * selected by kind. Every target receives the two stored callbacks in the same order, followed by
 * the item scope, Composer and int from the call. The class only passes the callbacks along and
 * never invokes them itself.
 */
package app.album.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.album.component.MoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AlbumMoreLambda implements Function3 {
    // Selects which menu item composable this lambda forwards to.
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public AlbumMoreLambda(int kind, Function0 first, Function0 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts follow argument order (scope, Composer, boxed int), so arguments in any other
        // order throw ClassCastException.
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                return MoreKt.removeDownloadItem(this.first, this.second, lazyItemScope, composer, intValue);
            case 1:
                return MoreKt.addToPlaylistItem(this.first, this.second, lazyItemScope, composer, intValue);
            case 2:
                return MoreKt.shareItem(this.first, this.second, lazyItemScope, composer, intValue);
            // Kinds 0 to 2 each map to one item, and any other value, such as 3 or 9, reaches the
            // Instagram item.
            default:
                return MoreKt.instagramItem(this.first, this.second, lazyItemScope, composer, intValue);
        }
    }
}

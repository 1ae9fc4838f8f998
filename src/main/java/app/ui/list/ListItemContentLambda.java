/*
 * Captures a list item's text, image URL, click callback and two int values. When invoked with a
 * Composer and an Integer, it forwards all of them to either the album or the playlist list item
 * function. Kind 0 picks the album variant and every other value picks the playlist variant. Both
 * receive the same ten arguments in the same order.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.album.AlbumListItemKt;
import hk.norrezo.core.ui.list.playlist.PlaylistListItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String label;
    public final String contentDescription;
    public final Function0 onClick;
    public final int flags;
    public final int otherFlags;
    // Selects which list item composable invoke() forwards to.
    public final int kind;

    /**
     * Arguments follow the field order except kind, which comes last here but is assigned first.
     */
    public ListItemContentLambda(String title, String subtitle, String imageUrl, String label, String contentDescription, Function0 onClick, int flags, int otherFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.label = label;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return AlbumListItemKt.invokeAlbumListItem(title, subtitle, imageUrl, label, contentDescription, onClick, flags, otherFlags, it, changed);
            }
            default: {
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return PlaylistListItemKt.replayPlaylistListItem(title, subtitle, imageUrl, label, contentDescription, onClick, flags, otherFlags, it, changed);
            }
        }
    }
}

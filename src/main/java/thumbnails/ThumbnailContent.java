/*
 * Binds an item object to one of six thumbnail composables, called later with a Composer and an
 * int. Unlike the sized variant in this package, it stores no size. Kinds 0 to 4 target the same
 * five thumbnail files, and the child menu image is the extra default.
 */
package thumbnails;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnailKt;
import hk.norrezo.core.ui.thumbnail.ArtistGridThumbnailKt;
import hk.norrezo.core.ui.thumbnail.ArtistListThumbnailKt;
import hk.norrezo.core.ui.thumbnail.AudioListThumbnailKt;
import hk.norrezo.core.ui.thumbnail.VideoListThumbnailKt;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemKt;

import kotlin.jvm.functions.Function2;

public final class ThumbnailContent implements Function2 {
    public final int kind;
    /**
     * Handed as is to the chosen helper; no cast or null check happens here.
     */
    public final Object item;

    public ThumbnailContent(Object item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Kind 5 and any other value outside 0 to 4 reach the child menu thumbnail image.
        switch (this.kind) {
            case 0:
                return AlbumGridThumbnailKt.albumGridThumbnailContent(this.item, composer, n);
            case 1:
                return ArtistGridThumbnailKt.artistGridThumbnailContent(this.item, composer, n);
            case 2:
                return ArtistListThumbnailKt.artistListThumbnailContent(this.item, composer, n);
            case 3:
                return AudioListThumbnailKt.audioListThumbnailContent(this.item, composer, n);
            case 4:
                return VideoListThumbnailKt.videoListThumbnailContent(this.item, composer, n);
            default:
                return ChildMenuListItemKt.ChildMenuThumbnailImage(this.item, composer, n);
        }
    }
}
